/* Backend stand-in: the JSON data store. seed.json is loaded once at start; calls change it in memory. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Tables are the top-level arrays of seed.json; objects (config...) are read whole. */
public class Store {
    final JsonObject root = new JsonObject();
    private final Path seed;

    Store(Path seed) throws IOException {
        this.seed = seed;
        reload();
    }

    /** Back to the seed file's data. */
    synchronized void reload() throws IOException {
        for (String k : new ArrayList<>(root.keySet())) root.remove(k);
        JsonObject data = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        for (String k : data.keySet()) root.add(k, data.get(k));
        // the exams and their records are seeded around 2026-03-15 and move by the days since, so that an exam's
        // window is as current on any day
        long days = ChronoUnit.DAYS.between(LocalDate.of(2026, 3, 15), LocalDate.now());
        for (String t : new String[]{"exams", "examRecords"}) {
            for (JsonElement e : table(t)) {
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                    String v = str(f.getValue());
                    if (v.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")) {
                        f.setValue(new JsonPrimitive(LocalDate.parse(v.substring(0, 10)).plusDays(days) + v.substring(10)));
                    }
                }
            }
        }
        // a case's category names follow its category ids
        for (JsonElement e : table("cases")) CaseApi.categoryNames(this, e.getAsJsonObject());
    }

    synchronized JsonArray table(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    synchronized JsonObject object(String name) {
        return root.getAsJsonObject(name);
    }

    synchronized List<JsonObject> rows(String name, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(name)) if (keep == null || keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    synchronized JsonObject find(String name, String key, String value) {
        for (JsonElement e : table(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && str(o.get(key)).equals(value)) return o;
        }
        return null;
    }

    synchronized JsonObject insert(String name, String idKey, JsonObject row) {
        int max = 0;
        for (JsonElement e : table(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(idKey)) max = Math.max(max, o.get(idKey).getAsInt());
        }
        row.addProperty(idKey, max + 1);
        table(name).add(row);
        return row;
    }

    synchronized boolean remove(String name, Predicate<JsonObject> drop) {
        JsonArray t = table(name);
        boolean any = false;
        for (int i = t.size() - 1; i >= 0; i--) {
            if (drop.test(t.get(i).getAsJsonObject())) {
                t.remove(i);
                any = true;
            }
        }
        return any;
    }

    /** A page in the shape the app's list beans read: hasNext, total, rows. pageNum starts at 1. */
    static JsonObject page(List<JsonObject> all, Req r) {
        int size = r.integer("pageSize", 10);
        int num = Math.max(1, r.integer("pageNum", 1));
        JsonArray rows = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) rows.add(all.get(i));
        JsonObject p = new JsonObject();
        p.addProperty("hasNext", num * size < all.size());
        p.addProperty("total", all.size());
        p.add("rows", rows);
        return p;
    }

    /** Keeps the rows whose fields equal each given request parameter; a blank or 0 parameter means "any". */
    static Predicate<JsonObject> matching(Req r, String... keys) {
        return o -> {
            for (String k : keys) {
                String want = r.str(k);
                if (want.isEmpty() || want.equals("0")) continue;
                if (!o.has(k) || !str(o.get(k)).equals(want)) return false;
            }
            return true;
        };
    }

    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            double d = e.getAsDouble();
            if (d == Math.rint(d)) return String.valueOf((long) d);
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
