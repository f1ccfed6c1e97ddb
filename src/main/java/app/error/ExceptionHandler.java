/*
 * Maps any throwable from a network call to a ResponseThrowable that keeps the original as its
 * cause and adds a string code and a message for the user. The instanceof checks run in order and
 * the first match wins, so a subtype must be tested before its supertype.
 */
package app.error;

import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 自定义的异常转换类
 */

public abstract class ExceptionHandler {
    public static String TAG = "Exception";

    public static ResponseThrowable convert(Throwable e){
        ResponseThrowable ex;

        if (e instanceof ApiException){
            ApiException exception = (ApiException) e;
            // The code must be a numeric string, or parseInt throws NumberFormatException out of
            // convert.
            ex = new ResponseThrowable(exception,Integer.parseInt(exception.getCode()),exception.getMessage());
        } else if (e instanceof HttpException) { // HTTP错误
            HttpException httpException = (HttpException) e;
            // 均视为网络错误
            String exCode = "1003:" + httpException.code();
            ex = new ResponseThrowable(e, exCode, "网络连接异常");
        } else if (e instanceof JsonParseException
        || e instanceof JSONException
        || e instanceof ParseException){
            ex = new ResponseThrowable(e,1001,"解析错误");
        } else if (e instanceof ConnectException){
            ex = new ResponseThrowable(e,1002,"连接失败");
        }else if (e instanceof ConnectTimeoutException
        || e instanceof SocketTimeoutException){
            ex = new ResponseThrowable(e,1006,"网络连接超时");
        }else if (e instanceof SSLHandshakeException){
            ex = new ResponseThrowable(e,1005,"证书验证失败");
        }else if(e instanceof ServerException){
            ServerException exception = (ServerException) e;
            ex = new ResponseThrowable(exception,Integer.parseInt(exception.getCode()),exception.getMessage());
        }else if(e instanceof UnknownHostException){
            ex = new ResponseThrowable(e,1007,"服务器链接失败");
        }else if(e instanceof SocketException){ //socket异常
            ex = new ResponseThrowable(e,1007,"网络异常");
        }else if (e instanceof IllegalArgumentException){
            ex = new ResponseThrowable(e,1007,"网络异常，请检查网络连接");
        }
        else {
            // 未知错误没有统一code
            Log.i(TAG, "handle: " + e.getMessage() + "    " + e.toString());
            ex = new ResponseThrowable(e,1000,"未知错误");

        }

        return ex;
    }
}
