/*
 * Turns an HTTP response body into an ApiResult for the callback base class. The body is parsed as
 * one JSON object. Its statusCode is required and its msg defaults to an empty string. Only status
 * 8 has its "result" payload converted. Any failure is logged and rethrown unchecked.
 */
package app.sdk;

import android.util.Log;

import cn.jalsavel.util.KSUtil;

import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;
import model.ApiResult;
import json.ChatJsonParser;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ResponseParser extends Callback {
    @Override
    public ApiResult parseNetworkResponse(Response response, int id) {
        ApiResult result = new ApiResult();
        try {
            JSONObject json = new JSONObject(response.body().string());
            // A missing or non-integer statusCode throws here and ends up as the RuntimeException
            // below.
            int statusCode = json.getInt("statusCode");
            result.setStatusCode(statusCode);
            result.setMsg(json.has("msg") ? json.getString("msg") : "");
            switch (statusCode) {
                case 8:
                    Object payload = json.get("result");
                    // A JSON object becomes a map and a JSON array becomes a list. Any other
                    // payload, such as a string or JSON null, leaves both result fields unset.
                    if (payload instanceof JSONObject) {
                        result.setResult(ChatJsonParser.toMap((JSONObject) payload));
                    } else if (payload instanceof JSONArray) {
                        result.setResultList(ChatJsonParser.toList((JSONArray) payload));
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            KSUtil.printError(Log.getStackTraceString(e));
            throw new RuntimeException(e);
        }
        return result;
    }
}
