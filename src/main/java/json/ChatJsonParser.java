/*
 * toMap and toList recurse through convert, so every nested JSONObject becomes a HashMap and every
 * JSONArray becomes an ArrayList, and no org.json types remain. A null input gives an empty
 * container.
 */
package json;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** org.json trees as plain Maps and Lists (nested objects and arrays converted too). */
public class ChatJsonParser {

    public static Map<String, Object> toMap(JSONObject object) {
        Map<String, Object> map = new HashMap<>();
        if (object == null) {
            return map;
        }
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, convert(object.opt(key)));
        }
        return map;
    }

    public static List<Object> toList(JSONArray array) {
        List<Object> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            list.add(convert(array.opt(i)));
        }
        return list;
    }

    /**
     * JSONObject.NULL becomes Java null, and other values pass through as opt returned them. For
     * example, [1,{"a":null}] becomes a list holding 1 and a map with a mapped to null.
     */
    private static Object convert(Object value) {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return toList((JSONArray) value);
        }
        return value == JSONObject.NULL ? null : value;
    }
}
