/*
 * Adds common headers to each outgoing request before passing it on. These are the login token,
 * client source, app version, the time from DateUtils2.getServerTimeMillis and the firm id from
 * preferences. It also adds timestamp, nonce and signature headers computed from the URL's encoded
 * path.
 */
package app.network;

import android.util.Log;

import com.jalvonor.common_lib.App;

import app.request.RequestSigner;
import app.request.SignatureBean;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import util.AndroidUtils;
import util.DateUtils2;
import util.PreferenceUtils;

public class CommonInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();  // 原始请求

        // The login flag and token are read on every request, so a login or logout takes effect on
        // the next call without rebuilding the client.
        boolean iLogin = PreferenceUtils.getBoolean2("isLogin", false);
        String token = PreferenceUtils.getString2("userToken", "");

        // 生成签名请求数据
        SignatureBean signatureBean = null;
        // Signing failures are only printed: signatureBean stays null and the request goes out
        // without the three signature headers.
        try {
            signatureBean = RequestSigner.buildSignedRequest(originalRequest.url().encodedPath());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 创建新的请求，包含公共请求头和签名
        Request.Builder requestBuilder = originalRequest.newBuilder()
                .addHeader("Authorization", iLogin ? "Bearer " + token : "")
                .addHeader("client-source", "android")
                .addHeader("client-version", AndroidUtils.getVersionName(App.getContext()))
                .addHeader("client-system-time", DateUtils2.getServerTimeMillis().toString())
                .addHeader("client-cyvevo-law-id", PreferenceUtils.getString2("law_firm_id", "3"));

        // 只有在 signatureBean 不为 null 时才添加签名
        if (signatureBean != null) {
            requestBuilder.addHeader("X-Timestamp", signatureBean.getTimestamp());
            requestBuilder.addHeader("X-Nonce", signatureBean.getNonce());
            requestBuilder.addHeader("X-Signature", signatureBean.getSignature());
            // 打印 signatureBean 的内容
            Log.d("CommonInterceptor", "SignatureBean - Timestamp: " + signatureBean.getTimestamp()
                    + ", Nonce: " + signatureBean.getNonce()
                    + ", Signature: " + signatureBean.getSignature());
        }

        // When not logged in, Authorization is sent with an empty value, and the firm id falls
        // back to "3" when unset; addHeader appends, so headers already on the original request
        // are kept alongside these.
        Request newRequest = requestBuilder.build();

        // 继续处理请求
        return chain.proceed(newRequest);
    }
}
