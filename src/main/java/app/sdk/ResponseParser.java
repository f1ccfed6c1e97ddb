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
    public ApiResult parseNetworkResponse(Response response, int page) {
        ApiResult result = new ApiResult();
        try {
            String response_str = response.body().string();
            JSONObject json = new JSONObject(response_str);
            int statusCode = json.getInt("statusCode");
            result.setStatusCode(statusCode);
            result.setMsg(json.has("msg") ? json.getString("msg") : "");
            switch (statusCode) {
                // Only status 8 carries a payload; a result that is neither an object nor an array
                // stays unset.
                case 8:
                    Object arr_ob = json.get("result");
                    if (arr_ob instanceof JSONObject) {
                        result.setResult(ChatJsonParser.toMap((JSONObject) arr_ob));
                    } else if (arr_ob instanceof JSONArray) {
                        result.setResultList(ChatJsonParser.toList((JSONArray) arr_ob));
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
