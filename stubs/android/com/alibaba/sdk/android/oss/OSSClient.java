/* Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, AAR): OSSClient.
   asyncMultipartUpload sends the whole file in one PUT {endpoint}/{bucket}/{objectKey}
   (java.net.HttpURLConnection, on a background thread), reports progress while writing, and answers
   onSuccess with location = that URL, or onFailure (ClientException on an IO error, ServiceException
   on a non-2xx answer). */
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OSSClient {
    private final String endpoint;
    private final OSSCredentialProvider credentialProvider;
    private final ClientConfiguration conf;
    private final ExecutorService executor;
    private String region;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration conf) {
        String e = endpoint.trim();
        if (!e.startsWith("http://") && !e.startsWith("https://")) e = "http://" + e;
        while (e.endsWith("/")) e = e.substring(0, e.length() - 1);
        this.endpoint = e;
        this.credentialProvider = credentialProvider;
        this.conf = conf != null ? conf : new ClientConfiguration();
        this.executor = Executors.newFixedThreadPool(Math.max(1, this.conf.getMaxConcurrentRequest()));
    }

    /**
     * The region is stored but never read here, while the Aliyun SDK needs it for V4 request
     * signing.
     */
    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * In the Aliyun SDK this call splits the file into parts, uploads them through initiate, part
     * and complete requests, and returns an OSSAsyncTask that can cancel them; this stub sends the
     * whole file in one PUT and returns nothing.
     */
    public void asyncMultipartUpload(final MultipartUploadRequest request,
                                     final OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult> completedCallback) {
        executor.execute(new Runnable() {
            public void run() {
                upload(request, completedCallback);
            }
        });
    }

    private void upload(MultipartUploadRequest request,
                        OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult> callback) {
        String url = endpoint + "/" + encode(request.getBucketName()) + "/" + encode(request.getObjectKey());
        HttpURLConnection conn = null;
        try {
            File file = new File(request.getUploadFilePath());
            long total = file.length();
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(conf.getConnectionTimeout());
            conn.setReadTimeout(conf.getSocketTimeout());
            conn.setRequestMethod("PUT");
            conn.setDoOutput(true);
            conn.setFixedLengthStreamingMode(total);
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            // The Aliyun SDK signs each request with an Authorization header built from the access
            // key and secret; this stub sends no signature, only the STS token header.
            if (credentialProvider instanceof OSSStsTokenCredentialProvider) {
                conn.setRequestProperty("x-oss-security-token", ((OSSStsTokenCredentialProvider) credentialProvider).getSecurityToken());
            }
            OSSProgressCallback progress = request.getProgressCallback();
            try (InputStream in = new FileInputStream(file); OutputStream out = conn.getOutputStream()) {
                byte[] buf = new byte[8192];
                long sent = 0;
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    sent += n;
                    if (progress != null) progress.onProgress(request, sent, total);
                }
            }
            int code = conn.getResponseCode();
            InputStream body = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String text = body == null ? "" : read(body);
            if (code / 100 != 2) {
                String host = new URL(url).getHost();
                callback.onFailure(request, null, new ServiceException(code, conn.getResponseMessage(),
                        String.valueOf(code), conn.getHeaderField("x-oss-request-id"), host, text));
                return;
            }
            CompleteMultipartUploadResult result = new CompleteMultipartUploadResult();
            result.setLocation(url);
            result.setServerCallbackReturnBody(text);
            callback.onSuccess(request, result);
        } catch (IOException e) {
            // The Aliyun SDK retries failed requests up to maxErrorRetry times; this stub reports
            // the first failure at once.
            callback.onFailure(request, new ClientException(e), null);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private static String encode(String path) {
        StringBuilder sb = new StringBuilder();
        for (String part : path.split("/", -1)) {
            if (sb.length() > 0) sb.append('/');
            try {
                sb.append(URLEncoder.encode(part, "UTF-8").replace("+", "%20"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return sb.toString();
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = s.read(buf)) != -1) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
