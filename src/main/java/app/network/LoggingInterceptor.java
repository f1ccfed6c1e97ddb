/*
 * Logs HTTP exchanges through LogManager. intercept optionally logs the request and forwards it.
 * When the response is not content-encoded, it buffers the whole body, resolves its charset,
 * checks that it looks like text and logs a copy, so the caller can still read the body.
 * logResponse uses isJsonObject to choose JSON or plain output.
 */
package app.network;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jalvonor.common_lib.App;
import com.jalvonor.common_lib.R;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import app.log.LogManager;

import okio.Buffer;
import okio.BufferedSource;

public class LoggingInterceptor implements Interceptor {
    /**
     * Default charset for request bodies and for responses whose content type names none.
     */
    public final Charset charset = Charset.forName("UTF-8");
    /**
     * Gates request and response logging; the response body is still buffered when this is false.
     */
    public boolean logEnabled;

    public LoggingInterceptor(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    /**
     * <p>判断响应头是否声明了非 identity 的内容编码,如果是则返回true,否则返回false。</p>
     *
     * @param headers 响应头Headers对象。
     * @return 响应体是否经过编码。
     */
    public final boolean isEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // Any value other than identity, such as gzip, counts as encoded, and intercept then skips
        // body logging.
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    public final boolean isPrintable(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Samples at most the first 64 bytes into a separate buffer so the original is not
            // consumed; e.g. a 10-byte body copies all 10 bytes.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            // Checks up to 16 code points; a single control character that is not whitespace, such
            // as a NUL byte, marks the body as not printable.
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                // A multi-byte character cut off at the 64-byte limit throws EOFException, which
                // is treated as not printable.
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    /**
     * <p>打印请求信息。</p>
     *
     * @param method  请求方式。
     * @param url     请求url。
     * @param body    请求体。
     * @param headers 请求头参数。
     */
    public final void logRequest(String method, String url, String body, Headers headers) {
        // An empty url or body skips logging entirely; intercept passes a placeholder string when
        // there is no body, so requests without a body are still logged.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (TextUtils.isEmpty(body)) {
            return;
        }

        String logInfo = String.format("发起请求： 请求方式 = %s\n请求url = %s\n请求体 = %s", method, url, body);
        // Headers, when present, are logged as a separate entry before the summary line.
        if (headers != null && headers.size() > 0) {
            StringBuffer result = new StringBuffer();
            for (int i = 0; i < headers.size(); i++) {
                // 鉴权令牌不写入日志
                String value = "Authorization".equalsIgnoreCase(headers.name(i)) ? "***" : headers.get(headers.name(i));
                result.append(headers.name(i) + ":" + value + "\n");
            }
            String resultHeader = result.toString();
            if (resultHeader.trim().isEmpty()) {
                LogManager.getLogger("网络日志").info(String.format("请求头信息------------->%s", App.getContext().getResources().getString(R.string.no_request_header)));
            } else {
                LogManager.getLogger("网络日志").info(String.format("请求头信息------------->%s", resultHeader));
            }
        }
        LogManager.getLogger("网络日志").info(logInfo);
    }

    /**
     * <p>打印响应信息。</p>
     *
     * @param request 对应的请求信息。
     * @param result  响应数据。
     * @param headers 响应头数据。
     */
    public final void logResponse(String request, String result, Headers headers) {
        if (TextUtils.isEmpty(request)) {
            return;
        }
        if (TextUtils.isEmpty(result)) {
            return;
        }

        // The body is inserted unquoted, so a JSON body such as {"code":0} makes the whole line
        // valid JSON, while plain text such as ok does not.
        String logInfo = String.format("{\"响应状态\":\"成功\", \"对应请求\":\"%s\",\"响应体\" : %s}", request, result);
        if (headers != null && headers.size() > 0) {
            StringBuffer resHeaders = new StringBuffer();
            for (int i = 0; i < headers.size(); i++) {
                resHeaders.append(headers.name(i) + ":" + headers.get(headers.name(i)) + "\n");
            }
            String resultHeader = resHeaders.toString();
            if (resultHeader.trim().isEmpty()) {
                LogManager.getLogger("网络日志").info(String.format("响应头信息------------->%s", App.getContext().getResources().getString(R.string.no_response_header)));
            } else {
                LogManager.getLogger("网络日志").info(String.format("响应头信息------------->%s", resultHeader));
            }
        }
        // Lines that parse as a JSON object go to the json logger, everything else to info.
        if (isJsonObject(logInfo)) {
            LogManager.getLogger("网络日志").json(logInfo);
        } else {
            LogManager.getLogger("网络日志").info(logInfo);
        }
    }

    /**
     * <p>判断字符串是否为json数据对象</p>
     *
     * @param string 待判断的字符串。
     * @return 判断的结果。
     */
    public final boolean isJsonObject(String string) {
        JsonElement jsonElement;
        try {
            // Any parse error yields false, and arrays or primitives that do parse also yield
            // false.
            jsonElement = new JsonParser().parse(string);
        } catch (Exception e) {
            return false;
        }
        if (jsonElement == null) {
            return false;
        }
        return jsonElement.isJsonObject();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String method = request.method();  // 请求方式。
        HttpUrl url = request.url();  // 请求url。
        RequestBody requestBody = request.body();  // 请求体。
        if (logEnabled) {
            if (requestBody != null) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                logRequest(method, url != null ? url.toString() : null, buffer.readString(charset), request.headers());
            } else {
                logRequest(method, url != null ? url.toString() : null, App.getContext().getResources().getString(R.string.no_request_body), request.headers());
            }
        }
        // 执行请求
        Response response = chain.proceed(request);

        ResponseBody responseBody = response.body();  // 响应体。
        long contentLength = responseBody.contentLength();  // 响应体长度。

        // 解析并打印响应数据。
        if (!isEncoded(response.headers())) {
            BufferedSource source = responseBody.source();
            // Pulls the whole body into the source's buffer so it can be inspected without
            // consuming what the caller reads later.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer();
            Charset charSet = charset;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    // An unsupported charset in the content type ends logging early; the response
                    // is still returned intact.
                    charSet = contentType.charset(charset);
                } catch (UnsupportedCharsetException e) {
                    return response;
                }
            }
            if (!isPrintable(buffer)) {
                return response;
            }

            // contentLength is -1 when unknown, which still passes this check; only a declared
            // length of zero skips the log.
            if (contentLength != 0 && logEnabled) {
                // Reads from a clone so the buffered bytes remain for the downstream reader.
                String responseBodyString = buffer.clone().readString(charSet);
                logResponse(response.request().url().toString(), responseBodyString, response.headers());
            }
        }
        return response;
    }
}
