package app.sdk;

import android.util.Log;

import cn.jalsavel.util.KSUtil;

import id.d0_2;

import j8.a_2;
import model.ApiResult;
import json.ChatJsonParser;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ResponseParser extends a_2 {
    @Override
    public ApiResult f(d0_2 response, int page) {
        ApiResult result = new ApiResult();
        try {
            String response_str = response.a().string();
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
        }
        return result;
    }
}
