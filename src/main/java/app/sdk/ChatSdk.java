/*
 * Wraps the HTTP calls of a customer chat service for an Android app. Each public method builds a
 * request through OkHttpUtils from the company credentials held in a SessionData, then reports the
 * parsed reply to a callback, a listener or a toast. One SessionData is current in the session
 * field, and others are kept by company id in sessionMap. initSdk and openChatWindow fill a
 * session, switchSession and addSession move between sessions, and the ForCompany variants look
 * one up with findSession. Single requests return before their reply arrives, while the batch
 * methods run blocking Callable tasks on thread pools and collect the futures on a separate
 * thread.
 */
package app.sdk;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import cn.jalsavel.callback.SdkDownloadFileProgressCallback;
import cn.jalsavel.callback.SdkGetAppKeysCallback;
import cn.jalsavel.callback.SdkLastQueryCallback;
import cn.jalsavel.callback.SdkOpenCallback;
import cn.jalsavel.callback.SdkRobotFormFeedBackCallback;
import cn.jalsavel.callback.SdkRobotToManualCallback;
import cn.jalsavel.callback.SdkSendMessageCallback;
import cn.jalsavel.callback.SdkServiceEvaluateCallback;
import cn.jalsavel.callback.SdkVipCallback;
import cn.jalsavel.core.KSManager;
import cn.jalsavel.core.KSService;
import cn.jalsavel.listener.KsInitListener;
import cn.jalsavel.model.KsEcg;
import cn.jalsavel.model.KsEco;
import cn.jalsavel.model.KsEcv;
import cn.jalsavel.model.ModelDialogRecord;
import cn.jalsavel.util.KSUtil;
import cn.jalsavel.util.StringUtil;

import com.alibaba.fastjson.JSON;
import com.jalvonor.common_lib.common.UrlConfig;


import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import json.ChatJsonParser;
import model.ApiResult;
import model.InitRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import app.sync.MessageSyncTask;

/**
 * SDK使用类，外部实例化后，可通过此类提供的方法来调用SDK的某些功能
 */

public class ChatSdk {

    /**
     * The session most methods act on. Several reply handlers read this field again through
     * getSession when the reply arrives, so a switchSession between request and reply changes
     * which session they update.
     */
    public SessionData session;
    /**
     * Holds sessions keyed by company id as a string. The constructor sets the reference once.
     * After that the map itself is changed in place by put and clear, including from the
     * background threads of initMultipleCompanies and bindVipForAllCompanies. A failed batch in
     * either of those clears every entry.
     */
    public AtomicReference<Map<String, SessionData>> sessionMap = new AtomicReference<>(null);

    /**
     * Used for visitor ids, app and device details, toasts and the KSManager instance that stores
     * dialog records and customers.
     */
    public Context context;

    /**
     * 以下是生产环境和测试环境的地址
     */
    // Both chat servers are the app's own server (UrlConfig, the lawyer.server setting); the
    // company's bsPath comes from its init reply.
    public String onlineRegUrl = UrlConfig.getBaseUrl() + "OnlineReg";
    /**
     * Each URL below is concatenated from fields declared above it, once per instance while the
     * object is built, so a later change to getBaseUrl does not reach an existing ChatSdk.
     */
    public String shopUrl = UrlConfig.getBaseUrl() + "shop";
    /**
     * Ends in a slash because getAppKeys appends the config key directly after the configs URL.
     */
    public String configsPath = "/app/configs/";
    public String initPath = "/app/init";
    public String configsUrl = onlineRegUrl + configsPath;
    /**
     * Example: with shopUrl equal to the base plus "shop", shopConfigsUrl is the base plus
     * "shop/app/configs/", and a config key "k1" then gives the base plus "shop/app/configs/k1".
     */
    public String shopConfigsUrl = shopUrl + configsPath;
    public String initUrl = onlineRegUrl + initPath;
    /**
     * shopInitUrl is the base plus "shop/app/init", and initUrl is the same path under "OnlineReg"
     * instead of "shop".
     */
    public String shopInitUrl = shopUrl + initPath;
    /**
     * 记录当前使用的是哪一个 url
     */
    public String currentConfigsUrl = shopConfigsUrl;
    /**
     * Both current URLs start on the shop pair. useTestServer moves both to the OnlineReg pair and
     * useProductionServer moves them back. Only getAppKeys, initSdk and initMultipleCompanies read
     * them; every other request uses the session's bsPath setting.
     */
    public String currentInitUrl = shopInitUrl;

    /**
     * SDK使用类的构造函数，外部使用SDK时，须先实例化这个类
     *
     * @param context context
     * @param session 用于保存公司信息，会话信息的类
     */
    public ChatSdk(Context context, SessionData session, Map<String, SessionData> sessionMap) {
        // sessionMap must be non-null and mutable, because addSession, openChatWindow, the
        // ForCompany methods and both batch methods put into it and switchSession and findSession
        // read it. session may be null only as long as no method that dereferences it is called.
        this.context = context;
        this.session = session;
        this.sessionMap.set(sessionMap);
        // Every request in this class goes through OkHttpUtils, so this client, with 10-second
        // connect and read timeouts, is handed to that shared helper rather than kept on this
        // instance.
        OkHttpUtils.initClient(new OkHttpClient
                .Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .build());
    }

    /**
     * 获得session
     *
     * @return session
     */
    public static SessionData getSession(ChatSdk sdk) {
        // These static accessors take the instance explicitly. The anonymous reply handlers call
        // them with ChatSdk.this, so they see the field's value at reply time rather than at
        // request time.
        return sdk.session;
    }

    /**
     * 获得所有session
     *
     * @return SessionData Map
     */
    public static AtomicReference getSessionMap(ChatSdk sdk) {
        // Returns the holder itself, so a caller that changes the map through it changes the map
        // this instance uses.
        return sdk.sessionMap;
    }

    /**
     * 获得context
     *
     * @return context
     */
    public static Context getContext(ChatSdk sdk) {
        return sdk.context;
    }

    /**
     * 机器人表单反馈
     */
    public void answerRobotFeedback(final String faqId, final String type, final String localId, final SdkRobotFormFeedBackCallback callback) {
        // Requires session to be non-null. With no company info or no recId the method returns
        // without calling callback. A parsed response leads to onResult("success") when its
        // status is success, and to onFail otherwise.
        String url = session.getSetting("bsPath") + "/app/answerFeedback";
        // The URL is built before the guard below, but no request goes out unless both company
        // info and recId are present.
        Map companyInfo = session.getCompanyInfo();
        final String recId  = StringUtil.getString(session.getRecId());
        if (companyInfo == null || StringUtil.isEmpty(recId)) {
            return;
        }

        // solveStatus is the settings entry when the session has settings, otherwise "0".
        // sendMessage derives it the same way.
        String solveStatus;
        Map settings = session.getSettings();
        if( settings != null )
            solveStatus = StringUtil.getString(settings.get("solve_status"));
        else
            solveStatus = "0";

        // The addParams calls chain on one builder, and build().execute hands the request off and
        // returns before the reply, so this method finishes before any callback runs.
        PostFormBuilder post = (PostFormBuilder) OkHttpUtils.post().url(url);
        post.addParams("compId",StringUtil.getString(companyInfo.get("compId")))
            .addParams("appId", StringUtil.getString(companyInfo.get("appId")))
            .addParams("appKey", StringUtil.getString(companyInfo.get("appKey")))
            .addParams("appSecret", StringUtil.getString(companyInfo.get("appSecret")))
            .addParams("visitorId", session.getVisitorId(context))
            .addParams("recId", recId)
            .addParams("faqId", faqId)
            .addParams("type", type)
            .addParams("solveStatus", solveStatus)
            .addParams("localId",localId);
        // The object given to onResponse is cast to ApiResult and passed to handleResult, a plain
        // local method of this anonymous class that nothing else overrides. Every later request
        // with a ResponseParser follows the same shape.
        post.build().execute(new ResponseParser() {

            @Override
            public void onResponse(Object obj, int i) {
                ApiResult result = (ApiResult) obj;
                handleResult(result, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                KSUtil.print("sdk机器人表单反馈 i:" + i + " e:" + e.getMessage());
                // An exception's getMessage can be null, so onFail may receive null here.
                callback.onFail(e.getMessage());
            }

            public void handleResult(ApiResult model, int i) {
                KSUtil.print("sdk机器人表单反馈 i:" + i + "  model:" + model);
                if (model.isSuccess()) {
                    callback.onResult("success");
                } else {
                    // The message and code are joined without a separator. Example: msg "denied"
                    // with status 3 gives "deniederrorCode:3".
                    callback.onFail(model.getMsg() + "errorCode:" + model.getStatusCode());
                }
            }
        });

    }

    /**
     * 转人工
     */
    public void transferToManual(final SdkRobotToManualCallback callback) {
        // Sends the same credentials and visitor id as answerRobotFeedback but no faq, type or
        // solve fields. With no company info or no recId it returns without calling callback.
        // Otherwise success gives onResult("success"), a refusal gives onFail with the message and
        // code, and a transport error gives onFail with the exception message.
        String url = session.getSetting("bsPath") + "/app/robotToManualService";
        Map companyInfo = session.getCompanyInfo();
        final String recId  = StringUtil.getString(session.getRecId());
        if (companyInfo == null || StringUtil.isEmpty(recId)) {
            return;
        }

        PostFormBuilder post = (PostFormBuilder) OkHttpUtils.post().url(url);
        post.addParams("compId",StringUtil.getString(companyInfo.get("compId")))
            .addParams("appId", StringUtil.getString(companyInfo.get("appId")))
            .addParams("appKey", StringUtil.getString(companyInfo.get("appKey")))
            .addParams("appSecret", StringUtil.getString(companyInfo.get("appSecret")))
            .addParams("visitorId", session.getVisitorId(context))
            .addParams("recId", recId);
        post.build().execute(new ResponseParser() {

            @Override
            public void onResponse(Object obj, int i) {
                ApiResult result = (ApiResult) obj;
                handleResult(result, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                callback.onFail(e.getMessage());
                KSUtil.print("sdk机器人表单转人工 i:" + i + " e:" + e.getMessage());
            }

            public void handleResult(ApiResult model, int i) {
                KSUtil.print("sdk机器人表单转人工 i:" + i + "  model:" + model);
                if (model.isSuccess()) {
                    callback.onResult("success");
                } else {
                    callback.onFail(model.getMsg() + "errorCode:" + model.getStatusCode());
                }
            }
        });

    }

    /**
     * 上传文件
     */
    public void uploadFile(String type, String filePath, final SdkSendMessageCallback callback) {
        // Returns silently, with no callback, when company info or recId is missing. Otherwise it
        // sends a multipart form whose file part is always named "file.amr", whatever type says,
        // with the file read from filePath.
        String url = session.getSetting("bsPath") + "/app/uploadFile.do";
        Map companyInfo = session.getCompanyInfo();
        final String recId  = StringUtil.getString(session.getRecId());
        if (companyInfo == null || StringUtil.isEmpty(recId)) {
            return;
        }
        PostFormBuilder post = (PostFormBuilder) OkHttpUtils.post().url(url);
        // type travels as an ordinary form field next to recId and the four credential fields. No
        // visitorId is sent with an upload.
        post.addParams("type", type)
            .addParams("recId", recId)
            .addParams("compId", StringUtil.getString(companyInfo.get("compId")))
            .addParams("appId", StringUtil.getString(companyInfo.get("appId")))
            .addParams("appKey", StringUtil.getString(companyInfo.get("appKey")))
            .addParams("appSecret", StringUtil.getString(companyInfo.get("appSecret")))
            .addFile("file", "file.amr", new File(filePath));
        post.build().execute(new ResponseParser() {

            @Override
            public void onResponse(Object obj, int i) {
                ApiResult result = (ApiResult) obj;
                handleResult(result, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                KSUtil.print("sdk发送文件失败 i:" + i + " e:" + e.getMessage());
                callback.onFailure("发送文件失败");
            }

            public void handleResult(ApiResult model, int i) {
                KSUtil.print("sdk发送文件结果 i:" + i + "  model:" + model);
                if (model.isSuccess()) {
                    // On success the server's result map goes to onSuccess as it is, so the caller
                    // reads whatever fields the server returned directly from it.
                    Map resultMap = model.getResultMap();
                    callback.onSuccess(resultMap);
                } else {
                    // A refused upload both shows a toast with the status code and calls
                    // onFailure, while a transport error only calls onFailure. Both paths give the
                    // same fixed failure text.
                    Toast.makeText(getContext(ChatSdk.this), "sdk文件上传失败【" + model.getStatusCode() + "】", Toast.LENGTH_LONG).show();
                    callback.onFailure("发送文件失败");
                }
            }
        });

    }

    /**
     * 上传文件，使用指定的文件名
     */
    public void uploadFile(String type, String filePath, String fileName, final SdkSendMessageCallback callback) {
        // Same request and reporting as the three-argument uploadFile, except that fileName
        // becomes the name of the multipart file part instead of the fixed "file.amr".
        String url = session.getSetting("bsPath") + "/app/uploadFile.do";
        Map companyInfo = session.getCompanyInfo();
        final String recId  = StringUtil.getString(session.getRecId());
        if (companyInfo == null || StringUtil.isEmpty(recId)) {
            return;
        }
        PostFormBuilder post = (PostFormBuilder) OkHttpUtils.post().url(url);
        post.addParams("type", type)
            .addParams("recId", recId)
            .addParams("compId", StringUtil.getString(companyInfo.get("compId")))
            .addParams("appId", StringUtil.getString(companyInfo.get("appId")))
            .addParams("appKey", StringUtil.getString(companyInfo.get("appKey")))
            .addParams("appSecret", StringUtil.getString(companyInfo.get("appSecret")))
            .addFile("file", fileName, new File(filePath));
        post.build().execute(new ResponseParser() {

            @Override
            public void onResponse(Object obj, int i) {
                ApiResult result = (ApiResult) obj;
                handleResult(result, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                KSUtil.print("sdk发送文件失败 i:" + i + " e:" + e.getMessage());
                callback.onFailure("发送文件失败");
            }

            public void handleResult(ApiResult model, int i) {
                KSUtil.print("sdk发送文件结果 i:" + i + "  model:" + model);
                if (model.isSuccess()) {
                    Map resultMap = model.getResultMap();
                    callback.onSuccess(resultMap);
                } else {
                    Toast.makeText(getContext(ChatSdk.this), "sdk文件上传失败【" + model.getStatusCode() + "】", Toast.LENGTH_LONG).show();
                    callback.onFailure("发送文件失败");
                }
            }
        });

    }

    /**
     * Fetches url with a GET and lets FileCallBack write the body into destFileDir under
     * desFileName. This variant reports nothing back to the caller; downloadFileWithProgress
     * reports progress and failure.
     */
    public void downloadFile(String url, String destFileDir, String desFileName) {
        GetBuilder get = (GetBuilder) OkHttpUtils.get().url(url);

        get.build().execute(new FileCallBack(destFileDir, desFileName) {

            @Override
            public void onResponse(File response, int id) {

                File file = (File) response;
                onFileReady(file, id);

            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            public void onFileReady(File file, int id) {
            }
        });

    }

    /**
     * Same download as downloadFile, but each progress report from FileCallBack is forwarded to
     * callback.update and a transport error goes to callback.fail. When the file is ready a last
     * update is sent with progress 1.0 and total 1, so a caller should treat progress 1.0 as
     * completion rather than compare against byte totals.
     */
    public void downloadFileWithProgress(String url, String destFileDir, String desFileName, final SdkDownloadFileProgressCallback callback) {
        GetBuilder get = (GetBuilder) OkHttpUtils.get().url(url);

        get.build().execute(new FileCallBack(destFileDir, desFileName) {

            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                callback.update(progress, total, id);
            }

            @Override
            public void onResponse(File response, int id) {
                File file = (File) response;
                onFileReady(file, id);

            }

            // Delegates unchanged to FileCallBack, and the File it returns is the one onResponse
            // receives.
            @Override
            public File parseNetworkResponse(Response response, int id) throws IOException {
                return super.parseNetworkResponse(response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                callback.fail();
            }

            public void onFileReady(File file, int id) {

                // Example: a 5000-byte download may first report totals of 5000, but this final
                // call always reports progress 1.0 with a total of 1.
                callback.update(1.0f, 1, id);
            }
        });

    }

    /**
     * 获取AppKeys
     */
    public void getAppKeys(String configKey, final SdkGetAppKeysCallback callback) {
        // A GET to the current configs URL with configKey appended. Example: configKey "k1" on the
        // shop pair gives the base plus "shop/app/configs/k1".
        String url = currentConfigsUrl + configKey;
        GetBuilder get = (GetBuilder) OkHttpUtils.get().url(url);

        get.build().execute(new ResponseParser() {

            @Override
            public void onResponse(Object obj, int i) {
                ApiResult result = (ApiResult) obj;
                handleResult(result, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                KSUtil.print("sdk获取AppKeys失败结果 i:" + i + "  model:" + e.getMessage());
                callback.onFail("sdk获取AppKeys失败结果 i:" + i + "  model:" + e.getMessage());
            }

            public void handleResult(ApiResult model, int i) {
                KSUtil.print("sdk获取AppKeys成功结果 i:" + i + "  model:" + model);
                // Success passes the result list to onResult. A refusal without a message becomes
                // "fail", so onFail never gets a null text for refusals, while transport errors
                // pass the log text with the exception message.
                if (model.isSuccess()) {
                    List list = model.getResultList();
                    callback.onResult(list);
                } else if (model.getMsg() == null) {
                    callback.onFail("fail");
                } else {
                    callback.onFail(model.getMsg());
                }
            }
        });

    }

    /**
     * Callable that posts compId and appKey to url with a blocking execute on the pool thread and
     * turns the JSON reply into an ApiResult. Failures are logged and folded into the returned
     * object instead of being thrown, so Future.get hands back an ApiResult and the collector
     * checks it.
     */
    public static class AppKeysTask implements Callable<ApiResult> {

        public String appKey;

        /**
         * compId is copied into every result, so the collector can store the session under the
         * right key.
         */
        public String compId;

        public String url;

        // 构造时总是抛出 NullPointerException
        public AppKeysTask(InitRequest request, String url) {
            throw null;
        }

        @Override
        public ApiResult call() {
            // A new ApiResult is returned on every path. A non-2xx reply yields one with only
            // compId set, and an exception part-way keeps whatever fields were set before it.
            ApiResult result = new ApiResult();
            try {
                // This is the blocking execute, so call must run off the main thread, as it does
                // inside the executor.
                Response resp = ((PostFormBuilder) OkHttpUtils.post().url(this.url)).addParams("compId", compId).addParams("appKey", appKey).build().execute();
                if (resp.isSuccessful()) {
                    try {
                        String jsonStr = resp.body().string();
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        int statusCode = jsonObject.getInt("statusCode");
                        result.setStatusCode(statusCode);
                        // msg falls back to "" when the reply has none. getInt throws when
                        // statusCode is missing or not a number, and the inner catch then logs it
                        // before any status is stored.
                        String msg = jsonObject.has("msg") ? jsonObject.getString("msg") : "";
                        result.setMsg(msg);
                        // Only a statusCode of 8 has its result parsed. A JSON object becomes the
                        // result map, an array becomes the result list, and any other value is
                        // dropped. Example: a reply with statusCode 8 and an array result fills
                        // only the list.
                        if (statusCode == 8) {
                            Object resultObj = jsonObject.get("result");
                            if (resultObj instanceof JSONObject) {
                                JSONObject obj = (JSONObject) resultObj;
                                Map r = ChatJsonParser.toMap(obj);
                                result.setResultMap(r);
                            } else if (resultObj instanceof JSONArray) {
                                JSONArray array = (JSONArray) resultObj;
                                List r = ChatJsonParser.toList(array);
                                result.setResultList(r);
                            }
                        }
                    } catch (Exception e) {
                        KSUtil.printError(Log.getStackTraceString(e));
                    }
                }
            } catch (Exception e) {
                KSUtil.printError(Log.getStackTraceString(e));
            }
            // Set after both try blocks, so even a failed call tells the collector which company
            // it belonged to.
            result.setCompId(compId);
            return result;
        }
    }

    /**
     * 提交服务评价
     */
    public void sendServiceEvaluate(final String evaluate, final String evaluateDesc, final SdkServiceEvaluateCallback callback) {
        // Missing company info or recId returns with no callback. A transport failure calls
        // onFailure(null), so callers must accept a null message. A refused request shows a
        // toast and also calls onFailure(null).
        String url = session.getSetting("bsPath") + "/app/sendServiceEvaluate.do";

        Map companyInfo = session.getCompanyInfo();
        final String recId  = StringUtil.getString(session.getRecId());
        if (companyInfo == null || StringUtil.isEmpty(recId)) {
            return;
        }

        PostFormBuilder post = (PostFormBuilder) OkHttpUtils.post().url(url);
        post.addParams("recId", recId)
            .addParams("compId", StringUtil.getString(companyInfo.get("compId")))
            .addParams("appId", StringUtil.getString(companyInfo.get("appId")))
            .addParams("appKey", StringUtil.getString(companyInfo.get("appKey")))
            .addParams("appSecret", StringUtil.getString(companyInfo.get("appSecret")))
            .addParams("serviceEvaluate", evaluate)
            .addParams("serviceEvaluateDesc", evaluateDesc);
        post.build().execute(new ResponseParser() {

            @Override
            public void onResponse(Object obj, int i) {
                ApiResult result = (ApiResult) obj;
                handleResult(result, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                KSUtil.print("sdk发送服务评价 i:" + i + " e:" + e.getMessage());
                // A transport error shows a generic toast before onFailure(null), so the user is
                // told even if the caller ignores the null message.
                Toast.makeText(getContext(ChatSdk.this), "sdk发送服务评价失败", Toast.LENGTH_LONG).show();
                callback.onFailure(null);
            }

            public void handleResult(ApiResult model, int i) {
                KSUtil.print("sdk发送服务评价 i:" + i + "  model:" + model);
                if (model.isSuccess()) {
                    Map resultMap = model.getResultMap();
                    // On success a local dialog record is built: recId and visitorId come from the
                    // session current at reply time, addTime from the server's result map, recType
                    // is 3, and evaluate is wrapped in the marker text. The record is passed to
                    // onSuccess and not stored here.
                    ModelDialogRecord record = new ModelDialogRecord();
                    record.setRecId(getSession(ChatSdk.this).getRecId());
                    record.setVisitorId(getSession(ChatSdk.this).getVisitorId(getContext(ChatSdk.this)));
                    record.setAddTime(StringUtil.getString(resultMap.get("addTime")));
                    record.setRecType(3);
                    record.setRecContent("┣sdk_content_valuate_success§" + evaluate + "┫");
                    callback.onSuccess(record);
                } else {
                    Toast.makeText(getContext(ChatSdk.this), "sdk发送服务评价失败【" + model.getStatusCode() + "】", Toast.LENGTH_LONG).show();
                    callback.onFailure(null);
                }
            }
        });

    }

    /**
     * 发送预测
     */
    public void sendPrediction(String prediction) {
        // Returns silently without company info or recId. Otherwise the prediction is posted with
        // no callback, so the caller learns nothing of the outcome.
        String url = session.getSetting("bsPath") + "/app/sendPredicte.do";

        Map companyInfo = session.getCompanyInfo();
        final String recId  = StringUtil.getString(session.getRecId());
        if (companyInfo == null || StringUtil.isEmpty(recId)) {
            return;
        }

        PostFormBuilder post = (PostFormBuilder) OkHttpUtils.post().url(url);
        post.addParams("recId", recId)
            .addParams("compId", StringUtil.getString(companyInfo.get("compId")))
            .addParams("appId", StringUtil.getString(companyInfo.get("appId")))
            .addParams("appKey", StringUtil.getString(companyInfo.get("appKey")))
            .addParams("appSecret", StringUtil.getString(companyInfo.get("appSecret")))
            .addParams("content", StringUtil.getString(prediction));
        post.build().execute(null);

    }

    /**
     * 发送消息
     * 包含屏蔽敏感词功能
     */
    public void sendMessage(String message, final SdkSendMessageCallback callback) {

        //屏蔽敏感词
        String sensitiveWords = session.getSensitiveWords();

        //不为空的情况
        if (!StringUtil.isEmpty(sensitiveWords)) {

            // split takes a regular expression in which a bare pipe means alternation and would
            // split between every character, so it is escaped to split on the literal pipe.
            // Trailing empty entries are dropped. Example: "ab|cd|" gives "ab" and "cd".
            String[] words = sensitiveWords.split("\\|");
            String sensitiveWord = "";
            boolean found = false;
            // This is a plain, case-sensitive substring test. String.split keeps empty strings in
            // leading or middle positions, for example "a||b" gives "a", "", "b". Every message
            // contains "", so empty entries are skipped. A word listed twice is reported
            // twice.
            for (int i = 0; i < words.length; i++) {
                if (words[i].isEmpty()) {
                    continue;
                }
                if (message.contains(words[i])) {

                    // Each match is appended with a trailing comma. Words are reported in list
                    // order, not in the order they appear in the message.
                    sensitiveWord += words[i] + ",";
                    found = true;

                }
            }

            if (found) {
                // This removes the trailing comma. It is safe because found is only true after at
                // least one append. Example: words "ab|cd", message "xxcdab" gives "ab,cd," and
                // then "ab,cd".
                sensitiveWord = sensitiveWord.substring(0, sensitiveWord.length() - 1);
                String tip = "当前消息包含屏蔽敏感词【" + sensitiveWord + "】,无法成功发送";
                callback.onFailure(tip);
                return;
            }
        }

        // The word filter runs before the recId check. A blocked message always gets onFailure,
        // and an allowed message with no company info or no recId also gets onFailure.
        // When sensitive words are set, message must be non-null for contains.
        String url = session.getSetting("bsPath") + "/app/sendMessage.do";

        Map companyInfo = session.getCompanyInfo();
        Map settings = session.getSettings();
        final String recId  = StringUtil.getString(session.getRecId());
        if (companyInfo == null || StringUtil.isEmpty(recId)) {
            callback.onFailure("发送消息失败");
            return;
        }

        // Same rule as answerRobotFeedback: the solve_status setting when settings exist, else
        // "0".
        String solveStatus;
        if( settings != null )
            solveStatus = StringUtil.getString(settings.get("solve_status"));
        else
            solveStatus = "0";

        PostFormBuilder post = (PostFormBuilder) OkHttpUtils.post().url(url);
        post.addParams("recId", recId)
            .addParams("compId", StringUtil.getString(companyInfo.get("compId")))
            .addParams("appId", StringUtil.getString(companyInfo.get("appId")))
            .addParams("appKey", StringUtil.getString(companyInfo.get("appKey")))
            .addParams("appSecret", StringUtil.getString(companyInfo.get("appSecret")))
            .addParams("content", StringUtil.getString(message))
            .addParams("solveStatus", solveStatus);
        // Success hands the server's result map to onSuccess. A refusal and a transport error both
        // give the same fixed failure text, so the caller cannot tell them apart from the message.
        post.build().execute(new ResponseParser() {

            @Override
            public void onResponse(Object obj, int i) {
                ApiResult result = (ApiResult) obj;
                handleResult(result, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                KSUtil.print("sdk发送消息失败 i:" + i + " e:" + e.getMessage());
                callback.onFailure("发送消息失败");
            }

            public void handleResult(ApiResult model, int i) {
                KSUtil.print("sdk发送消息结果 i:" + i + "  model:" + model);
                if (model.isSuccess()) {
                    Map resultMap = model.getResultMap();
                    callback.onSuccess(resultMap);
                } else {
                    callback.onFailure("发送消息失败");
                }
            }
        });

    }

    /**
     * 切换到对应的会话
     */
    public void switchSession(String compId) {
        // Replaces the current session with the map entry for compId. An unknown compId makes
        // session null, and the methods that read session then throw NullPointerException before
        // sending anything.
        this.session = this.sessionMap.get().get(compId);
    }

    /**
     * 测试环境
     */
    public void useTestServer() {
        // Affects only requests started after this call, and never the bsPath requests, which take
        // their server from the session's settings.
        currentInitUrl = initUrl;
        currentConfigsUrl = configsUrl;
    }

    /**
     * 生产环境
     */
    public void useProductionServer() {
        // Restores the two shop URLs the fields start with, so calling it without a prior
        // useTestServer changes nothing.
        currentInitUrl = shopInitUrl;
        currentConfigsUrl = shopConfigsUrl;
    }

    /**
     * 按公司ID保存会话
     */
    public void addSession(SessionData session) {
        // Keys the session by String.valueOf(getCompId()), the same key form openChatWindow and
        // bindVipForAllCompanies use, so an existing entry for that company is replaced. The
        // current session field is left as it is.
        sessionMap.get().put(String.valueOf(session.getCompId()), session);
    }

    /**
     * 结束对话
     */
    public void endDialog() {
        // Returns silently without company info or recId. A transport error is ignored, while any
        // parsed reply, success or not, clears the session state in handleResult.
        String url = session.getSetting("bsPath") + "/app/endDialog.do";
        Map companyInfo = session.getCompanyInfo();
        final String recId  = StringUtil.getString(session.getRecId());
        if (companyInfo == null || StringUtil.isEmpty(recId)) {
            return;
        }
        PostFormBuilder post = (PostFormBuilder) OkHttpUtils.post().url(url);
        post.addParams("recId", recId)
            .addParams("compId", StringUtil.getString(companyInfo.get("compId")))
            .addParams("appId", StringUtil.getString(companyInfo.get("appId")))
            .addParams("appKey", StringUtil.getString(companyInfo.get("appKey")))
            .addParams("appSecret", StringUtil.getString(companyInfo.get("appSecret")));
        post.build().execute(new ResponseParser() {

            @Override
            public void onResponse(Object obj, int i) {
                ApiResult result = (ApiResult) obj;
                handleResult(result, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
            }

            public void handleResult(ApiResult model, int i) {
                // Runs without checking model.isSuccess and acts on the session current at reply
                // time. Session info becomes null, the session key becomes empty, and every
                // locally stored dialog record with recType 10 is deleted by its localId.
                getSession(ChatSdk.this).setSessionInfo(null);
                getSession(ChatSdk.this).setSessionKey("");
                List dialogRecords = KSManager.getInstance(getContext(ChatSdk.this)).getDialogRecords(null);
                for (int j = 0; j < dialogRecords.size(); j++) {
                    Map map = (HashMap) dialogRecords.get(j);
                    int recType = StringUtil.getInteger(map.get("recType"));
                    if (recType == 10) {
                        KSManager.getInstance(getContext(ChatSdk.this)).deleteDialogRecordByLocalId(StringUtil.getString(map.get("localId")));
                    }
                }
            }
        });
    }

    /**
     * 结束指定公司的对话
     */
    public void endDialogForCompany(final String compId) {
        // Unlike endDialog, this uses the session stored for compId and captures it before the
        // request, so a later switchSession does not change which session is ended. An unknown
        // compId is only logged, and nothing is sent.
        final SessionData session = findSession(compId);
        if (session == null) {
            KSUtil.printError("公司ID： " + compId + " SDK未初始化");
            return;
        }
        String url = session.getSetting("bsPath") + "/app/endDialog.do";
        Map companyInfo = session.getCompanyInfo();
        final String recId  = StringUtil.getString(session.getRecId());
        if (companyInfo == null || StringUtil.isEmpty(recId)) {
            return;
        }
        PostFormBuilder post = (PostFormBuilder) OkHttpUtils.post().url(url);
        post.addParams("recId", recId)
            .addParams("compId", StringUtil.getString(companyInfo.get("compId")))
            .addParams("appId", StringUtil.getString(companyInfo.get("appId")))
            .addParams("appKey", StringUtil.getString(companyInfo.get("appKey")))
            .addParams("appSecret", StringUtil.getString(companyInfo.get("appSecret")));
        post.build().execute(new ResponseParser() {

            @Override
            public void onResponse(Object obj, int i) {
                ApiResult result = (ApiResult) obj;
                handleResult(result, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
            }

            public void handleResult(ApiResult model, int i) {
                session.setSessionInfo(null);
                session.setSessionKey("");
                // Besides clearing session info and key, this marks the session offline and puts
                // it back under compId; endDialog leaves the online flag alone.
                session.setOnline(false);
                sessionMap.get().put(compId, session);
                List dialogRecords = KSManager.getInstance(getContext(ChatSdk.this)).getDialogRecords(null);
                for (int j = 0; j < dialogRecords.size(); j++) {
                    Map map = (HashMap) dialogRecords.get(j);
                    int recType = StringUtil.getInteger(map.get("recType"));
                    if (recType == 10) {
                        KSManager.getInstance(getContext(ChatSdk.this)).deleteDialogRecordByLocalId(StringUtil.getString(map.get("localId")));
                    }
                }
            }
        });
    }

    /**
     * 打开聊天窗口
     */
    public void openChatWindow(final SessionData session, final SdkOpenCallback callback) {

        // The session parameter is separate from the session field, and the reply updates only
        // this object and its entry in sessionMap.
        final SessionData __session = session;

        // A null session or missing company info calls onFail at once, before any request. Unlike
        // most methods here, recId is not required.
        if (__session == null) {
            KSUtil.printError("SDK未初始化");
            callback.onFail();
            return;
        }

        String url = __session.getSetting("bsPath") + "/app/gotoDialog.do";
        final Map companyInfo = __session.getCompanyInfo();
        if (companyInfo == null) {
            callback.onFail();
            return;
        }
        PostFormBuilder request = (PostFormBuilder) OkHttpUtils.post().url(url);
        // thirdBackUrl carries the session's nick name, or an empty string when that is null.
        // appDevice joins brand and model with one space.
        request.addParams("compId", StringUtil.getString(companyInfo.get("compId")))
            .addParams("appId", StringUtil.getString(companyInfo.get("appId")))
            .addParams("appKey", StringUtil.getString(companyInfo.get("appKey")))
            .addParams("appSecret", StringUtil.getString(companyInfo.get("appSecret")))
            .addParams("visitorId", __session.getVisitorId(context))
            .addParams("appEdition", "1.9.03")
            .addParams("appName", KSUtil.getAppName(context))
            .addParams("appVersion", KSUtil.getAppVersion(context))
            .addParams("appSys", KSUtil.getOSVersion())
            .addParams("thirdBackUrl", __session.getNickName() == null ? "" : __session.getNickName())
            .addParams("appDevice", KSUtil.getBrand() + " " + KSUtil.getModel());

        request.build().execute(new ResponseParser() {

            @Override
            public void onResponse(Object obj, int i) {
                ApiResult result = (ApiResult) obj;
                handleResult(result, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                KSUtil.print("sdk打开聊天窗口失败 i:" + i + " e:" + e.getMessage());
                callback.onFail();
            }

            public void handleResult(ApiResult model, int i) {
                KSUtil.print("sdk打开聊天窗口结果 i:" + i + "  model:" + model);

                // Only a transport error reaches onFail. Once a reply is parsed, onResult is
                // called whether or not it succeeded, so onResult alone does not mean the window
                // opened.
                if (model.isSuccess()) {
                    Map map = model.getResultMap();
                    String cache = (String) map.get("result");
                    final Map config = (Map) map.get("config");
                    final Map visitor = (Map) map.get("visitor");
                    // custs must be present and mutable whenever vcaInfo is present, because the
                    // extra entry is inserted into that same list.
                    final List<Map> customers = (List<Map>) map.get("custs");
                    final Map vcaInfo = (Map) map.get("vcaInfo");
                    //将VCAINFO当做客服加入到会话中。
                    if (vcaInfo != null) {
                        // The vcaInfo entries are reshaped into a customer entry: vcaName fills
                        // both nickName and userName, robotId becomes custId, and vcaLogo becomes
                        // the portrait. Placed at index 0, it comes before every customer the
                        // server listed.
                        Map mapVCA = new HashMap();
                        mapVCA.put("nickName", vcaInfo.get("vcaName"));
                        mapVCA.put("userName", vcaInfo.get("vcaName"));
                        mapVCA.put("custId", vcaInfo.get("robotId"));
                        mapVCA.put("portrait", vcaInfo.get("vcaLogo"));
                        customers.add(0, mapVCA);
                    }
                    // The reply's parts are stored on the session, which is then marked online and
                    // put into sessionMap under String.valueOf(getCompId()).
                    __session.setConversationResult(cache);
                    __session.addSettings(config);
                    __session.setSessionInfo(visitor);
                    __session.setCustomers(customers);
                    __session.setExtras(vcaInfo);
                    __session.setOnline(true);

                    sessionMap.get().put(String.valueOf(__session.getCompId()), __session);

                    // Customers are saved to local storage on a new thread. An exception there is
                    // only logged, and onResult may run before the save finishes.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                KSManager.getInstance(getContext(ChatSdk.this)).saveCustomerInfo(customers, StringUtil.getString(companyInfo.get("compId")));
                            } catch (Exception e) {
                                Log.e("KSHttp", "saveCustomerInfo", e);
                            }
                        }
                    }).start();

                } else {
                    // A refused request shows a toast with the status code but still falls through
                    // to onResult.
                    Toast.makeText(getContext(ChatSdk.this), "sdk窗口打开失败【" + model.getStatusCode() + "】", Toast.LENGTH_LONG).show();
                }

                callback.onResult();

            }

        });
    }

    /**
     * sdk初始化
     */
    public void initSdk(String appKey, String compId, final KsInitListener listener) {

        // currentInitUrl is read now, so useTestServer must run before this call. On a transport
        // failure, onError logs and calls listener.onError with code 0.
        PostFormBuilder request = (PostFormBuilder) OkHttpUtils.post().url(currentInitUrl);
        request.addParams("compId", compId)
            .addParams("appKey", appKey);
        request.build().execute(new ResponseParser() {
            @Override
            public void onResponse(Object obj, int i) {
                ApiResult result = (ApiResult) obj;
                handleResult(result, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                KSUtil.print("sdk初始化失败 i:" + i + " e:" + e.getMessage());
                listener.onError(0, "sdk初始化失败！");
            }

            public void handleResult(ApiResult model, int i) {
                KSUtil.print("sdk初始化结果 i:" + i + "  model:" + model);
                if (model.isSuccess()) {
                    // Results go into the session current at reply time. This method never adds
                    // that session to sessionMap.
                    Map resultMap = model.getResultMap();

                    Map config = (Map) resultMap.get("config");
                    Map appInfo = (Map) resultMap.get("form");
                    // sourceId takes the shieldVisitorSWWords entry and sourceType the
                    // onlineFileNum entry. sourceType falls back to 1 when StringUtil.getInteger
                    // gives null for it, for example when the entry is absent.
                    String sourceId = StringUtil.getString(resultMap.get("shieldVisitorSWWords"));
                    int sourceType = StringUtil.getInteger(resultMap.get("onlineFileNum")) != null ? StringUtil.getInteger(resultMap.get("onlineFileNum")) : 1;
                    // A successful status without a form map counts as failure. The listener gets
                    // the reply's status code before settings and company info are cleared, so
                    // code it runs synchronously still sees the previous values, and later calls
                    // then stop at their companyInfo check.
                    if (appInfo == null || appInfo.isEmpty()) {
                        listener.onError(model.getStatusCode(), "sdk初始化失败！");
                        getSession(ChatSdk.this).setSettings(null);
                        getSession(ChatSdk.this).setCompanyInfo(null);
                        return;
                    }
                    KSUtil.print("sdk初始化结果 config:" + config);
                    KSUtil.print("sdk初始化结果 appInfo:" + appInfo);

                    // Settings are added and company info, sourceId and sourceType are set before
                    // onSuccess, so the listener sees all of them in place.
                    getSession(ChatSdk.this).addSettings(config);
                    getSession(ChatSdk.this).setCompanyInfo(appInfo);
                    getSession(ChatSdk.this).setSourceId(sourceId);
                    getSession(ChatSdk.this).setSourceType(sourceType);
                    listener.onSuccess();

                } else {
                    listener.onError(model.getStatusCode(), "sdk初始化失败！");
                }
            }

        });

    }

    /**
     * l must not be empty, because newFixedThreadPool rejects a size of zero. One task is
     * submitted per element, all aimed at currentInitUrl as it is when this method runs.
     */
    public void initMultipleCompanies(List l, String lang, final KsInitListener listener) {
        ExecutorService executorService = Executors.newFixedThreadPool(l.size());
        final List<Future<ApiResult>> list = new ArrayList<>();
        for (int i = 0; i < l.size(); i++) {
            Future<ApiResult> submit = executorService.submit(new AppKeysTask(null, currentInitUrl));
            list.add(submit);
        }
        // shutdown refuses new submissions but lets the submitted tasks finish. The futures are
        // read on a separate thread, so this method returns at once and the listener runs on that
        // thread.
        executorService.shutdown();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean allSucceeded = true;
                int errorCode = 0;
                // Futures are read in submission order, and the loop stops at the first failure.
                // Tasks after that point still run, but their results are not stored.
                for (Future<ApiResult> future : list) {
                    String compId = "";
                    try {
                        ApiResult result = future.get();
                        SessionData session = new SessionData();
                        compId = result.getCompId();
                        // errorCode keeps the status of the last result read, so a failure from an
                        // exception reports the previous company's status, or 0 if it happened on
                        // the first future.
                        errorCode = result.getStatusCode();

                        if (result.isSuccess()) {
                            Map resultMap = result.getResultMap();
                            Map config = (Map) resultMap.get("config");
                            Map appInfo = (Map) resultMap.get("form");
                            String sourceId = StringUtil.getString(resultMap.get("shieldVisitorSWWords"));
                            int sourceType = StringUtil.getInteger(resultMap.get("onlineFileNum")) != null ? StringUtil.getInteger(resultMap.get("onlineFileNum")) : 1;
                            // A successful status without a form map counts as a failure. The new
                            // session is discarded and never enters the map.
                            if (appInfo == null || appInfo.isEmpty()) {
                                session.setSettings(null);
                                session.setCompanyInfo(null);
                                allSucceeded = false;
                                break;
                            }
                            session.addSettings(config);
                            session.setCompanyInfo(appInfo);
                            session.setSourceId(sourceId);
                            session.setSourceType(sourceType);
                            // Each company gets its own new SessionData with the shared lang,
                            // stored under the compId carried back in the result. The current
                            // session field is not changed.
                            session.setLang(lang);
                            sessionMap.get().put(compId, session);
                        } else {
                            allSucceeded = false;
                            break;
                        }

                    } catch (ExecutionException | InterruptedException e) {
                        KSUtil.printError(Log.getStackTraceString(e));
                        KSUtil.print("初始化多个公司ID异常", e);
                        allSucceeded = false;
                        break;
                    }
                }
                // Any failure clears the whole sessionMap, including sessions stored earlier in
                // this loop and any that were there before the call. onError then gets the kept
                // status with an empty message.
                if (!allSucceeded) {
                    sessionMap.get().clear();
                    listener.onError(errorCode, "");
                } else {
                    listener.onSuccess();
                }
            }
        }).start();

    }

    /**
     * 发送商品信息给客服
     */
    public void sendGoodsInfo(String goodsId, final SdkSendMessageCallback callback) {

        // Only company info is checked. recId is sent even when it is empty, and missing company
        // info gives onFailure at once without a request.
        String url = session.getSetting("bsPath") + "/sdk/app/sendGoodsInfoToCustomer";

        final Map companyInfo = session.getCompanyInfo();
        if (companyInfo == null) {
            callback.onFailure("SDK初始化失败");
            return;
        }

        final String recId =  StringUtil.getString(session.getRecId());
        PostFormBuilder post = (PostFormBuilder) ((PostFormBuilder) OkHttpUtils.post().addHeader("Content-Type", "application/json")).url(url);
        post.addParams("compId",StringUtil.getString(companyInfo.get("compId")))
            .addParams("recId",recId)
            .addParams("goodsId",goodsId);

        post.build().execute(new ResponseParser() {

            @Override
            public void onResponse(Object obj, int i) {
                ApiResult result = (ApiResult) obj;
                handleResult(result, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {

                // A transport error passes a text containing the exception message, a refusal
                // passes "fail", and success passes the server's result map.
                String msg = "sdk发送商品信息给客服结果失败 i:" + i + " e:" + e.getMessage();
                callback.onFailure(msg);
            }

            public void handleResult(ApiResult model, int i) {
                KSUtil.print("sdk发送商品信息给客服结果成功 i:" + i + "  model:" + model);
                if (model.isSuccess()) {
                    Map resultMap = model.getResultMap();
                    callback.onSuccess(resultMap);
                }else{
                    callback.onFailure("fail");
                }
            }

        });
    }

    /**
     * 用户反馈
     */
    public void leaveMessage(Map content) {

        // Company info must be set before this call, because its entries are read directly. The
        // content map must be non-null and supplies the linkman and content fields.
        String url = session.getSetting("bsPath") + "/app/sendLeaveWord.do";

        Map companyInfo = session.getCompanyInfo();
        PostFormBuilder post = (PostFormBuilder) OkHttpUtils.post().url(url);
        post.addParams("compId", StringUtil.getString(companyInfo.get("compId")))
            .addParams("appId", StringUtil.getString(companyInfo.get("appId")))
            .addParams("appKey", StringUtil.getString(companyInfo.get("appKey")))
            .addParams("appSecret", StringUtil.getString(companyInfo.get("appSecret")))
            .addParams("visitorId", session.getVisitorId(context))
            .addParams("linkman", StringUtil.getString(content.get("linkman")))
            .addParams("content", StringUtil.getString(content.get("content")));

        // Outcomes are shown only as toasts: a thank-you on success, the status code on refusal
        // and a generic text on transport errors. Nothing is returned to the caller.
        post.build().execute(new ResponseParser() {

            @Override
            public void onResponse(Object obj, int i) {
                ApiResult result = (ApiResult) obj;
                handleResult(result, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                KSUtil.print("sdk用户反馈 i:" + i + " e:" + e.getMessage());
                Toast.makeText(getContext(ChatSdk.this), "sdk用户反馈失败", Toast.LENGTH_LONG).show();
            }

            public void handleResult(ApiResult model, int i) {
                KSUtil.print("sdk用户反馈 i:" + i + "  model:" + model);
                if (model.isSuccess()) {
                    Toast.makeText(getContext(ChatSdk.this), "提交成功，感谢您的反馈！", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getContext(ChatSdk.this), "sdk用户反馈失败【" + model.getStatusCode() + "】", Toast.LENGTH_LONG).show();
                }
            }

        });
    }

    /**
     *接收消息
     */

    public void receiveMessages(final SessionData __session, final KSService.RequestMessageCallback callback) {

        // Works on the session passed in, not the current one. callback.onSuccess is called on
        // every path here: messages arrived, the server refused, the transport failed, or the
        // session had no company info or recId.
        String url = __session.getSetting("bsPath") + "/app/requestMessage.do";
        final Map companyInfo = __session.getCompanyInfo();

        final String recId = StringUtil.getString(__session.getRecId());

        if (companyInfo == null || StringUtil.isEmpty(recId)) {
            // Without company info or recId no request is sent. A new thread sleeps about 3
            // seconds and then calls onSuccess from finally, so the callback still comes even if
            // the sleep is interrupted.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(3000);
                    } catch (Exception e) {
                    } finally {
                        callback.onSuccess();
                    }
                }
            }).start();
            return;
        }
        PostFormBuilder getBuilder = (PostFormBuilder) OkHttpUtils.post().url(url);
        getBuilder.addParams("recId", recId)
            .addParams("compId", StringUtil.getString(companyInfo.get("compId")))
            .addParams("appId", StringUtil.getString(companyInfo.get("appId")))
            .addParams("appKey", StringUtil.getString(companyInfo.get("appKey")))
            .addParams("appSecret", StringUtil.getString(companyInfo.get("appSecret")));

        getBuilder.build().execute(new ResponseParser() {

            @Override
            public void onResponse(Object obj, int i) {
                ApiResult result = (ApiResult) obj;
                handleResult(result, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                KSUtil.print("sdk接收消息失败 i:" + i + " e:" + e.getMessage());
                callback.onSuccess();
            }

            public void handleResult(ApiResult model, int i) {
                KSUtil.print("sdk接收消息结果 i:" + i + "  model:" + model);
                if (model.isSuccess()) {
                    List list = model.getResultList();
                    // A non-empty list is handed to MessageSyncTask, whose run is called directly
                    // on this handler's thread, so onSuccess follows only after it returns.
                    if (list != null && list.size() > 0) {
                        new MessageSyncTask(getContext(ChatSdk.this), __session, list).run();
                    }
                } else {
                    Toast.makeText(getContext(ChatSdk.this), "sdk消息接收失败【" + model.getStatusCode() + "】", Toast.LENGTH_LONG).show();
                }
                callback.onSuccess();
            }
        });

    }

    /**
     * Returns null for an unknown compId. Each method named ForCompany checks for that before
     * sending.
     */
    public SessionData findSession(String compId) {

        return this.sessionMap.get().get(compId);
    }

    /**
     * sdk是否是已初始化状态
     */
    public boolean isInitialized() {

        // The answer is just the current session's isNoLogo flag. Company info and network state
        // are not consulted, and a null session throws.
        if (session.isNoLogo()) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Posts order and member info, each serialized with fastjson, to saveOrderInfo.do together
     * with credentials and app and device details. Missing company info calls onFail at once, and
     * a transport error calls onFail with the exception text. Any parsed reply goes to onResult
     * with "success" or with the server's msg, passed on even when null.
     */
    public void sendOrder(KsEcv vipInfo, KsEco orderInfo, final SdkVipCallback callback) {

        String url = session.getSetting("bsPath") + "/app/saveOrderInfo.do";

        Map companyInfo = session.getCompanyInfo();
        if (companyInfo == null) {
            callback.onFail("SDK初始化失败");
            return;
        }

        String orderInfoString = JSON.toJSONString(orderInfo);
        String vipInfoString = JSON.toJSONString(vipInfo);

        // appEdition is fixed text, while appName, appVersion, appSys and appDevice come from
        // KSUtil at call time. The same block appears in every order, bind and goods request
        // below.
        PostFormBuilder post = (PostFormBuilder) ((PostFormBuilder) OkHttpUtils.post().addHeader("Content-Type", "application/json")).url(url);
        post.addParams("compId",StringUtil.getString(companyInfo.get("compId")))
            .addParams("appId",StringUtil.getString(companyInfo.get("appId")))
            .addParams("orderInfo",StringUtil.getString(orderInfoString))
            .addParams("appSecret",StringUtil.getString( companyInfo.get("appSecret")))
            .addParams("visitorId",session.getVisitorId(context))
            .addParams("vipInfo",vipInfoString)
            .addParams("appEdition", "1.9.03")
            .addParams("appName", KSUtil.getAppName(context))
            .addParams("appVersion", KSUtil.getAppVersion(context))
            .addParams("appSys", KSUtil.getOSVersion())
            .addParams("appDevice", KSUtil.getBrand() + " " + KSUtil.getModel());

        post.build().execute(new ResponseParser() {

            @Override
            public void onResponse(Object obj, int i) {
                ApiResult result = (ApiResult) obj;
                handleResult(result, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {

                String msg = "sdk发送订单结果失败 i:" + i + " e:" + e.getMessage();
                callback.onFail(msg);
            }

            public void handleResult(ApiResult model, int i) {
                KSUtil.print("sdk发送订单结果 i:" + i + "  model:" + model);

                // On success only the word "success" reaches the caller, not the server's result.
                String ret = "";
                if (model.isSuccess()) {
                    Map resultMap = model.getResultMap();
                    ret = "success";
                } else {
                    ret = model.getMsg();
                }
                callback.onResult(ret);
            }

        });
    }

    /**
     * Same request and reporting as sendOrder, but against the session stored for compId. An
     * unknown compId logs an error and calls onFail without a request, and the current session is
     * left alone.
     */
    public void sendOrderForCompany(KsEcv vipInfo, KsEco orderInfo, String compId, final SdkVipCallback callback) {

        SessionData session = findSession(compId);

        if (session == null) {
            KSUtil.printError("公司ID： " + compId + " SDK未初始化");
            callback.onFail("SDK未初始化");
            return;
        }

        String url = session.getSetting("bsPath") + "/app/saveOrderInfo.do";

        Map companyInfo = session.getCompanyInfo();
        if (companyInfo == null) {
            callback.onFail("SDK初始化失败");
            return;
        }

        String orderInfoString = JSON.toJSONString(orderInfo);
        String vipInfoString = JSON.toJSONString(vipInfo);

        PostFormBuilder post = (PostFormBuilder) ((PostFormBuilder) OkHttpUtils.post().addHeader("Content-Type", "application/json")).url(url);
        post.addParams("compId",StringUtil.getString(companyInfo.get("compId")))
            .addParams("appId",StringUtil.getString(companyInfo.get("appId")))
            .addParams("orderInfo",StringUtil.getString(orderInfoString))
            .addParams("appSecret",StringUtil.getString(companyInfo.get("appSecret")))
            .addParams("visitorId",session.getVisitorId(context))
            .addParams("vipInfo",vipInfoString)
            .addParams("appEdition", "1.9.03")
            .addParams("appName", KSUtil.getAppName(context))
            .addParams("appVersion", KSUtil.getAppVersion(context))
            .addParams("appSys", KSUtil.getOSVersion())
            .addParams("appDevice",KSUtil.getBrand() + " " + KSUtil.getModel());

        post.build().execute(new ResponseParser() {

            @Override
            public void onResponse(Object obj, int i) {
                ApiResult result = (ApiResult) obj;
                handleResult(result, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {

                String msg = "sdk发送订单结果失败 i:" + i + " e:" + e.getMessage();
                callback.onFail(msg);
            }

            public void handleResult(ApiResult model, int i) {
                KSUtil.print("sdk发送订单结果 i:" + i + "  model:" + model);

                String ret = "";
                if (model.isSuccess()) {
                    Map resultMap = model.getResultMap();
                    ret = "success";
                } else {
                    ret = model.getMsg();
                }
                callback.onResult(ret);
            }

        });
    }

    /**
     * Sends the same fields to the same endpoint as sendOrder. Only the log and error texts
     * differ.
     */
    public void saveOrderInfo(KsEcv vipInfo, KsEco orderInfo, final SdkVipCallback callback) {

        String url = session.getSetting("bsPath") + "/app/saveOrderInfo.do";

        Map companyInfo = session.getCompanyInfo();
        if (companyInfo == null) {
            callback.onFail("SDK初始化失败");
            return;
        }

        String orderInfoString = JSON.toJSONString(orderInfo);
        String vipInfoString = JSON.toJSONString(vipInfo);

        PostFormBuilder post = (PostFormBuilder) ((PostFormBuilder) OkHttpUtils.post().addHeader("Content-Type", "application/json")).url(url);
        post.addParams("compId",StringUtil.getString(companyInfo.get("compId")))
            .addParams("appId",StringUtil.getString(companyInfo.get("appId")))
            .addParams("orderInfo",StringUtil.getString(orderInfoString))
            .addParams("appSecret",StringUtil.getString(companyInfo.get("appSecret")))
            .addParams("visitorId",session.getVisitorId(context))
            .addParams("vipInfo",vipInfoString)
            .addParams("appEdition", "1.9.03")
            .addParams("appName", KSUtil.getAppName(context))
            .addParams("appVersion", KSUtil.getAppVersion(context))
            .addParams("appSys", KSUtil.getOSVersion())
            .addParams("appDevice", KSUtil.getBrand() + " " + KSUtil.getModel());

        post.build().execute(new ResponseParser() {

            @Override
            public void onResponse(Object obj, int i) {
                ApiResult result = (ApiResult) obj;
                handleResult(result, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {

                String msg = "sdk修改订单状态结果失败 i:" + i + " e:" + e.getMessage();
                callback.onFail(msg);
            }

            public void handleResult(ApiResult model, int i) {
                KSUtil.print("sdk修改订单状态结果 i:" + i + "  model:" + model);

                String ret = "";
                if (model.isSuccess()) {
                    Map resultMap = model.getResultMap();
                    ret = "success";
                } else {
                    ret = model.getMsg();
                }
                callback.onResult(ret);
            }

        });
    }

    /**
     * Company-specific form of saveOrderInfo, with the same unknown-compId handling as
     * sendOrderForCompany.
     */
    public void saveOrderInfoForCompany(KsEcv vipInfo, KsEco orderInfo, String compId, final SdkVipCallback callback) {

        SessionData session = findSession(compId);
        if (session == null) {
            KSUtil.printError("公司ID： " + compId + " SDK未初始化");
            callback.onFail("SDK未初始化");
            return;
        }
        String url = session.getSetting("bsPath") + "/app/saveOrderInfo.do";

        Map companyInfo = session.getCompanyInfo();
        if (companyInfo == null) {
            callback.onFail("SDK初始化失败");
            return;
        }

        String orderInfoString = JSON.toJSONString(orderInfo);
        String vipInfoString = JSON.toJSONString(vipInfo);

        PostFormBuilder post = (PostFormBuilder) ((PostFormBuilder) OkHttpUtils.post().addHeader("Content-Type", "application/json")).url(url);
        post.addParams("compId",StringUtil.getString(companyInfo.get("compId")))
            .addParams("appId",StringUtil.getString(companyInfo.get("appId")))
            .addParams("orderInfo",StringUtil.getString(orderInfoString))
            .addParams("appSecret",StringUtil.getString(companyInfo.get("appSecret")))
            .addParams("visitorId",session.getVisitorId(context))
            .addParams("vipInfo",vipInfoString)
            .addParams("appEdition", "1.9.03")
            .addParams("appName", KSUtil.getAppName(context))
            .addParams("appVersion", KSUtil.getAppVersion(context))
            .addParams("appSys", KSUtil.getOSVersion())
            .addParams("appDevice", KSUtil.getBrand() + " " + KSUtil.getModel());

        post.build().execute(new ResponseParser() {

            @Override
            public void onResponse(Object obj, int i) {
                ApiResult result = (ApiResult) obj;
                handleResult(result, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {

                String msg = "sdk修改订单状态结果失败 i:" + i + " e:" + e.getMessage();
                callback.onFail(msg);
            }

            public void handleResult(ApiResult model, int i) {
                KSUtil.print("sdk修改订单状态结果 i:" + i + "  model:" + model);

                String ret = "";
                if (model.isSuccess()) {
                    Map resultMap = model.getResultMap();
                    ret = "success";
                } else {
                    ret = model.getMsg();
                }
                callback.onResult(ret);
            }

        });
    }

    public void saveVipList(KsEcv vipInfo, List operation, final SdkVipCallback callback) {
    }

    /**
     * Binds member info for the current session. On success the reply's result map replaces
     * session info and onResult gets "success"; otherwise it gets the server's msg, or "fail" when
     * there is none. A transport error goes to onFail.
     */
    public void bindVip(KsEcv vipInfo, final SdkVipCallback callback) {

        String url = session.getSetting("bsPath") + "/app/ecBindVip.do";

        String vipInfoString = JSON.toJSONString(vipInfo);

        Map companyInfo = session.getCompanyInfo();
        if (companyInfo == null) {
            callback.onFail("SDK初始化失败");
            return;
        }
        PostFormBuilder post = (PostFormBuilder) ((PostFormBuilder) OkHttpUtils.post().addHeader("Content-Type", "application/json")).url(url);
        post.addParams("compId",StringUtil.getString(companyInfo.get("compId")))
            .addParams("appId",StringUtil.getString(companyInfo.get("appId")))
            .addParams("vipInfo",StringUtil.getString(vipInfoString))
            .addParams("appSecret",StringUtil.getString(companyInfo.get("appSecret")))
            .addParams("visitorId",session.getVisitorId(context))
            .addParams("appEdition", "1.9.03")
            .addParams("appName", KSUtil.getAppName(context))
            .addParams("appVersion", KSUtil.getAppVersion(context))
            .addParams("appSys", KSUtil.getOSVersion())
            .addParams("appDevice", KSUtil.getBrand() + " " + KSUtil.getModel());

        post.build().execute(new ResponseParser() {

            @Override
            public void onResponse(Object obj, int i) {
                ApiResult result = (ApiResult) obj;
                handleResult(result, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {

                String msg = "sdk绑定会员结果失败 i:" + i + " e:" + e.getMessage();
                KSUtil.print(msg);
                callback.onFail(msg);
            }

            public void handleResult(ApiResult model, int i) {
                KSUtil.print("sdk绑定会员结果 i:" + i + "  model:" + model);

                String ret = "";
                if (model.isSuccess()) {
                    Map resultMap = model.getResultMap();
                    // This updates whichever session is current when the reply arrives, which
                    // differs from the one the request used if switchSession ran in between.
                    getSession(ChatSdk.this).setSessionInfo(resultMap);
                    ret = "success";
                } else {
                    ret = model.getMsg() == null ? "fail" : model.getMsg();
                }
                callback.onResult(ret);
            }
        });
    }

    /**
     * Same as bindVip against the session for compId. The session is captured before the request,
     * and on success it is also put back into sessionMap under compId.
     */
    public void bindVipForCompany(KsEcv vipInfo, String compId, final SdkVipCallback callback) {

        final SessionData session = findSession(compId);
        if (session == null) {
            KSUtil.printError("公司ID： " + compId + " SDK未初始化");
            callback.onFail("SDK未初始化");
            return;
        }
        String url = session.getSetting("bsPath") + "/app/ecBindVip.do";

        String vipInfoString = JSON.toJSONString(vipInfo);

        Map companyInfo = session.getCompanyInfo();
        if (companyInfo == null) {
            callback.onFail("SDK初始化失败");
            return;
        }
        PostFormBuilder post = (PostFormBuilder) ((PostFormBuilder) OkHttpUtils.post().addHeader("Content-Type", "application/json")).url(url);
        post.addParams("compId",StringUtil.getString(companyInfo.get("compId")))
            .addParams("appId",StringUtil.getString(companyInfo.get("appId")))
            .addParams("vipInfo",StringUtil.getString(vipInfoString))
            .addParams("appSecret",StringUtil.getString(companyInfo.get("appSecret")))
            .addParams("visitorId",session.getVisitorId(context))
            .addParams("appEdition", "1.9.03")
            .addParams("appName", KSUtil.getAppName(context))
            .addParams("appVersion", KSUtil.getAppVersion(context))
            .addParams("appSys", KSUtil.getOSVersion())
            .addParams("appDevice", KSUtil.getBrand() + " " + KSUtil.getModel());

        post.build().execute(new ResponseParser() {

            @Override
            public void onResponse(Object obj, int i) {
                ApiResult result = (ApiResult) obj;
                handleResult(result, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {

                String msg = "sdk绑定会员结果失败 i:" + i + " e:" + e.getMessage();
                KSUtil.print(msg);
                callback.onFail(msg);
            }

            public void handleResult(ApiResult model, int i) {
                KSUtil.print("sdk绑定会员结果 i:" + i + "  model:" + model);

                String ret = "";
                if (model.isSuccess()) {
                    Map resultMap = model.getResultMap();
                    session.setSessionInfo(resultMap);
                    sessionMap.get().put(compId, session);
                    ret = "success";
                } else {
                    ret = model.getMsg() == null ? "fail" : model.getMsg();
                }
                callback.onResult(ret);
            }
        });
    }

    /**
     * Runs entirely on a new thread, so this method returns at once and callback runs on that
     * thread. With no stored sessions, newFixedThreadPool rejects a size of zero inside that
     * thread and callback is never called.
     */
    public void bindVipForAllCompanies(KsEcv vipInfo, final SdkVipCallback callback) {

        new Thread(new Runnable() {
            @Override

            public void run() {
                boolean allSucceeded = true;
                Map<String, SessionData> sessions = sessionMap.get();
                // One thread per session, so all bindings are in flight at once, each with its own
                // blocking request.
                ExecutorService pool = Executors.newFixedThreadPool(sessions.size());
                List<Future<ApiResult>> list = new ArrayList<>();
                for (Map.Entry entry : sessions.entrySet()) {
                    VipBindTask task = new VipBindTask(vipInfo, (SessionData) entry.getValue(), getContext(ChatSdk.this));
                    Future<ApiResult> submit = pool.submit(task);
                    list.add(submit);
                }
                pool.shutdown();
                int errorCode = 0;
                for (Future<ApiResult> future : list) {
                    try {
                        ApiResult result = future.get();
                        // The session is found again by the compId the task returns, which
                        // VipBindTask builds with String.valueOf, so the map must be keyed in that
                        // same form for this lookup to succeed.
                        SessionData session = sessionMap.get().get(result.getCompId());
                        errorCode = result.getStatusCode();
                        if (result.isSuccess()) {
                            session.setSessionInfo(result.getResultMap());
                            sessionMap.get().put(String.valueOf(session.getCompId()), session);
                        } else {
                            allSucceeded = false;
                            break;
                        }
                    } catch (ExecutionException | InterruptedException e) {
                        KSUtil.printError(Log.getStackTraceString(e));
                        KSUtil.print("批量绑定会员信息异常", e);
                        allSucceeded = false;
                        break;
                    }
                }
                if (!allSucceeded) {
                    // The first refusal or exception clears every stored session, not only the
                    // failed one, and logs the last status read before onFail("fail").
                    sessionMap.get().clear();
                    KSUtil.printError("批量绑定会员信息异常 errorCode:" + errorCode);
                    callback.onFail("fail");
                } else {
                    callback.onResult("success");
                }
            }
        }).start();

    }

    /**
     * Callable form of bindVip for one session. It posts the same fields with a blocking execute
     * on the pool thread and returns an ApiResult instead of calling back. Errors are logged and
     * folded into the result rather than thrown.
     */
    public static class VipBindTask implements Callable<ApiResult> {

        public final KsEcv vipInfo;

        public final SessionData session;

        public final Context context;

        /**
         * Only stores its arguments; the request is built and sent when call runs.
         */
        public VipBindTask(KsEcv vipInfo, SessionData session, Context context) {
            super();
            this.vipInfo = vipInfo;
            this.session = session;
            this.context = context;
        }

        @Override

        public ApiResult call() {
            ApiResult result = new ApiResult();
            try {
                String url = session.getSetting("bsPath") + "/app/ecBindVip.do";
                String vipInfoString = JSON.toJSONString(vipInfo);

                // A session with no company info returns at once with only compId set, and no
                // request is sent.
                Map companyInfo = session.getCompanyInfo();
                if (companyInfo == null) {
                    result.setCompId(String.valueOf(session.getCompId()));
                    return result;
                }
                PostFormBuilder post = (PostFormBuilder) ((PostFormBuilder) OkHttpUtils.post().addHeader("Content-Type", "application/json")).url(url);
                post.addParams("compId",StringUtil.getString(companyInfo.get("compId")))
                    .addParams("appId",StringUtil.getString(companyInfo.get("appId")))
                    .addParams("vipInfo",StringUtil.getString(vipInfoString))
                    .addParams("appSecret",StringUtil.getString(companyInfo.get("appSecret")))
                    .addParams("visitorId",session.getVisitorId(context))
                    .addParams("appEdition", "1.9.03")
                    .addParams("appName", KSUtil.getAppName(context))
                    .addParams("appVersion", KSUtil.getAppVersion(context))
                    .addParams("appSys", KSUtil.getOSVersion())
                    .addParams("appDevice", KSUtil.getBrand() + " " + KSUtil.getModel());

                Response resp = post.build().execute();
                if (resp.isSuccessful()) {
                    try {
                        String jsonStr = resp.body().string();
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        int statusCode = jsonObject.getInt("statusCode");
                        result.setStatusCode(statusCode);
                        String msg = jsonObject.has("msg") ? jsonObject.getString("msg") : "";
                        result.setMsg(msg);
                        // As in AppKeysTask, only a statusCode of 8 gets its result parsed, into
                        // the map for an object or the list for an array.
                        if (statusCode == 8) {
                            Object resultObj = jsonObject.get("result");
                            if (resultObj instanceof JSONObject) {
                                JSONObject obj = (JSONObject) resultObj;
                                Map r = ChatJsonParser.toMap(obj);
                                result.setResultMap(r);
                            } else if (resultObj instanceof JSONArray) {
                                JSONArray array = (JSONArray) resultObj;
                                List r = ChatJsonParser.toList(array);
                                result.setResultList(r);
                            }
                        }
                    } catch (Exception e) {
                        KSUtil.printError(Log.getStackTraceString(e));
                    }
                }
            } catch (Exception e) {
                KSUtil.printError(Log.getStackTraceString(e));
            }
            // Both return paths set compId from session.getCompId, so the collector can always
            // match the result to its session.
            result.setCompId(String.valueOf(session.getCompId()));
            return result;
        }
    }

    /**
     * Missing company info or recId returns with no callback. A transport failure is logged and
     * reported as onSuccess(false), and a refused request only shows a toast.
     */
    public void queryLastRecords(String addTime, final SdkLastQueryCallback callback) {
        String url = session.getSetting("bsPath") + "/app/queryInfoAndRecord.do";
        Map companyInfo = session.getCompanyInfo();
        final String recId  = StringUtil.getString(session.getRecId());
        if (companyInfo == null || StringUtil.isEmpty(recId)) {
            return;
        }

        PostFormBuilder post = (PostFormBuilder) OkHttpUtils.post().url(url);
        post.addParams("recId",recId)
            .addParams("compId",StringUtil.getString(companyInfo.get("compId")))
            .addParams("appId",StringUtil.getString(companyInfo.get("appId")))
            .addParams("appKey",StringUtil.getString(companyInfo.get("appKey")))
            .addParams("appSecret",StringUtil.getString(companyInfo.get("appSecret")))
            .addParams("addTime",addTime);
        post.build().execute(new ResponseParser() {

            @Override
            public void onResponse(Object obj, int i) {
                ApiResult result = (ApiResult) obj;
                handleResult(result, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                KSUtil.print("sdk查询访客状态和对话记录 i:" + i + " e:" + e.getMessage());
                callback.onSuccess(false);
            }

            public void handleResult(ApiResult model, int i) {
                KSUtil.print("sdk查询访客状态和对话记录 i:" + i + "  model:" + model);
                if (model.isSuccess()) {
                    Map resultMap = model.getResultMap();
                    final Map viInfo = (Map) resultMap.get("viInfo");
                    // viRecords must be present in a successful reply, because the loop below
                    // iterates it directly.
                    final List<Map> viRecords = (List<Map>) resultMap.get("viRecords");
                    // Conversion and saving run on a new thread, so callback.onSuccess is called
                    // from that thread with whatever saveDialogRecords returns.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Visitor info goes onto the session that is current when this thread
                            // runs.
                            getSession(ChatSdk.this).setVisitorInfo(viInfo);
                            ModelDialogRecord record;
                            List<ModelDialogRecord> list = new ArrayList<>();
                            for (Map viRecord : viRecords) {
                                record = new ModelDialogRecord();
                                // recId here is each record's own value from the server, not the
                                // session recId sent with the request. visitorId is filled in from
                                // the local session for every record.
                                Long recId = StringUtil.getLong(viRecord.get("recId"));
                                String addTime = StringUtil.getString(viRecord.get("addTime"));
                                String senderName = StringUtil.getString(viRecord.get("senderName"));
                                String recContent = StringUtil.getString(viRecord.get("recContent"));
                                Integer recType = StringUtil.getInteger(viRecord.get("recType"));
                                record.setCompId(StringUtil.getInteger(viRecord.get("compId")));
                                record.setCustomerId(StringUtil.getInteger(viRecord.get("senderId")));
                                record.setRecId(recId);
                                record.setVisitorId(getSession(ChatSdk.this).getVisitorId(getContext(ChatSdk.this)));
                                record.setRecType(recType);
                                record.setRecContent(recContent);
                                record.setSenderName(senderName);
                                record.setAddTime(addTime);
                                record.setLocalId(StringUtil.getString(viRecord.get("localId")));
                                list.add(record);
                            }
                            callback.onSuccess(KSManager.getInstance(getContext(ChatSdk.this)).saveDialogRecords(list));
                        }
                    }).start();

                } else {
                    Toast.makeText(getContext(ChatSdk.this), "sdk查询访客状态和对话记录失败【" + model.getStatusCode() + "】", Toast.LENGTH_LONG).show();
                }
            }

        });
    }

    /**
     * Takes recId from the caller instead of the session and sends only compId and recId. A
     * successful reply must contain a "json" entry, whose toString is passed to onResult; a
     * refusal passes the server's msg.
     */
    public void getCurrentViewGoodsInfo(String recId, final SdkVipCallback callback) {

        String url = session.getSetting("bsPath") + "/sdk/app/getCurrentViewGoodsInfo";

        final Map companyInfo = session.getCompanyInfo();
        if (companyInfo == null) {
            callback.onFail("SDK初始化失败");
            return;
        }

        PostFormBuilder post = (PostFormBuilder) ((PostFormBuilder) OkHttpUtils.post().addHeader("Content-Type", "application/json")).url(url);
        post.addParams("compId",StringUtil.getString(companyInfo.get("compId")))
            .addParams("recId",recId);

        post.build().execute(new ResponseParser() {

            @Override
            public void onResponse(Object obj, int i) {
                ApiResult result = (ApiResult) obj;
                handleResult(result, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                String msg = "sdk获取当前浏览商品html结果失败 i:" + i + " e:" + e.getMessage();
                callback.onFail(msg);
            }

            public void handleResult(ApiResult model, int i) {
                KSUtil.print("sdk获取当前浏览商品html i:" + i + "  model:" + model);

                String ret = "";
                if (model.isSuccess()) {
                    Map resultMap = model.getResultMap();
                    ret = resultMap.get("json").toString();
                } else {
                    ret = model.getMsg();
                }
                callback.onResult(ret);
            }
        });
    }

    /**
     * Posts goods and member info as fastjson strings to ecGoodsConsult.do. On success the reply's
     * result map becomes the current session's session info and onResult gets "success"; otherwise
     * it gets the server's msg as is.
     */
    public void sendGoodsConsult(KsEcv vipInfo, KsEcg goodsInfo, final SdkVipCallback callback) {

        String url = session.getSetting("bsPath") + "/app/ecGoodsConsult.do";

        String goodsInfoString = JSON.toJSONString(goodsInfo);

        Map companyInfo = session.getCompanyInfo();
        if (companyInfo == null) {
            callback.onFail("SDK初始化失败");
            return;
        }

        String vipInfoString = JSON.toJSONString(vipInfo);

        PostFormBuilder post = (PostFormBuilder) ((PostFormBuilder) OkHttpUtils.post().addHeader("Content-Type", "application/json")).url(url);
        post.addParams("compId",StringUtil.getString(companyInfo.get("compId")))
            .addParams("appId",StringUtil.getString(companyInfo.get("appId")))
            .addParams("goodsInfo",StringUtil.getString(goodsInfoString))
            .addParams("appSecret",StringUtil.getString(companyInfo.get("appSecret")))
            .addParams("visitorId",session.getVisitorId(context))
            .addParams("vipInfo",vipInfoString)
            .addParams("appEdition", "1.9.03")
            .addParams("appName", KSUtil.getAppName(context))
            .addParams("appVersion", KSUtil.getAppVersion(context))
            .addParams("appSys", KSUtil.getOSVersion())
            .addParams("appDevice", KSUtil.getBrand() + " " + KSUtil.getModel());

        post.build().execute(new ResponseParser() {

            @Override
            public void onResponse(Object obj, int i) {
                ApiResult result = (ApiResult) obj;
                handleResult(result, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                String msg = "sdk发送商品咨询结果失败 i:" + i + " e:" + e.getMessage();
                callback.onFail(msg);
            }

            public void handleResult(ApiResult model, int i) {
                KSUtil.print("sdk发送商品咨询结果 i:" + i + "  model:" + model);

                String ret = "";
                if (model.isSuccess()) {
                    Map resultMap = model.getResultMap();
                    getSession(ChatSdk.this).setSessionInfo(resultMap);
                    ret = "success";
                } else {
                    ret = model.getMsg();
                }
                callback.onResult(ret);
            }
        });
    }

    /**
     * Same as sendGoodsConsult against the session for compId. The session updated on success is
     * the object held in sessionMap, so the map shows the change without another put.
     */
    public void sendGoodsConsultForCompany(KsEcv vipInfo, KsEcg goodsInfo, String compId, final SdkVipCallback callback) {

        final SessionData session = findSession(compId);
        if (session == null) {
            KSUtil.printError("公司ID： " + compId + " SDK未初始化");
            callback.onFail("SDK未初始化");
            return;
        }

        String url = session.getSetting("bsPath") + "/app/ecGoodsConsult.do";

        String goodsInfoString = JSON.toJSONString(goodsInfo);

        Map companyInfo = session.getCompanyInfo();
        if (companyInfo == null) {
            callback.onFail("SDK初始化失败");
            return;
        }

        String vipInfoString = JSON.toJSONString(vipInfo);

        PostFormBuilder post = (PostFormBuilder) ((PostFormBuilder) OkHttpUtils.post().addHeader("Content-Type", "application/json")).url(url);
        post.addParams("compId",StringUtil.getString(companyInfo.get("compId")))
            .addParams("appId",StringUtil.getString(companyInfo.get("appId")))
            .addParams("goodsInfo",StringUtil.getString(goodsInfoString))
            .addParams("appSecret",StringUtil.getString(companyInfo.get("appSecret")))
            .addParams("visitorId",session.getVisitorId(context))
            .addParams("vipInfo",vipInfoString)
            .addParams("appEdition", "1.9.03")
            .addParams("appName", KSUtil.getAppName(context))
            .addParams("appVersion", KSUtil.getAppVersion(context))
            .addParams("appSys", KSUtil.getOSVersion())
            .addParams("appDevice", KSUtil.getBrand() + " " + KSUtil.getModel());

        post.build().execute(new ResponseParser() {

            @Override
            public void onResponse(Object obj, int i) {
                ApiResult result = (ApiResult) obj;
                handleResult(result, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                String msg = "sdk发送商品咨询结果失败 i:" + i + " e:" + e.getMessage();
                callback.onFail(msg);
            }

            public void handleResult(ApiResult model, int i) {
                KSUtil.print("sdk发送商品咨询结果 i:" + i + "  model:" + model);

                String ret = "";
                if (model.isSuccess()) {
                    Map resultMap = model.getResultMap();
                    session.setSessionInfo(resultMap);
                    ret = "success";
                } else {
                    ret = model.getMsg();
                }
                callback.onResult(ret);
            }
        });
    }

    /**
     * Same shape as sendGoodsConsult but sent to ecGoodsTrack.do, and a refusal without a message
     * is reported as "fail".
     */
    public void sendGoodsTrack(KsEcv vipInfo, KsEcg goodsInfo, final SdkVipCallback callback) {

        String url = session.getSetting("bsPath") + "/app/ecGoodsTrack.do";

        String goodsInfoString = JSON.toJSONString(goodsInfo);

        Map companyInfo = session.getCompanyInfo();
        if (companyInfo == null) {
            callback.onFail("SDK初始化失败");
            return;
        }

        String vipInfoString = JSON.toJSONString(vipInfo);

        PostFormBuilder post = (PostFormBuilder) ((PostFormBuilder) OkHttpUtils.post().addHeader("Content-Type", "application/json")).url(url);
        post.addParams("compId",StringUtil.getString(companyInfo.get("compId")))
            .addParams("appId",StringUtil.getString(companyInfo.get("appId")))
            .addParams("goodsInfo",StringUtil.getString(goodsInfoString))
            .addParams("appSecret",StringUtil.getString(companyInfo.get("appSecret")))
            .addParams("visitorId",session.getVisitorId(context))
            .addParams("vipInfo",vipInfoString)
            .addParams("appEdition", "1.9.03")
            .addParams("appName", KSUtil.getAppName(context))
            .addParams("appVersion", KSUtil.getAppVersion(context))
            .addParams("appSys", KSUtil.getOSVersion())
            .addParams("appDevice", KSUtil.getBrand() + " " + KSUtil.getModel());

        post.build().execute(new ResponseParser() {

            @Override
            public void onResponse(Object obj, int i) {
                ApiResult result = (ApiResult) obj;
                handleResult(result, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                String msg = "sdk发送商品足迹结果失败 i:" + i + " e:" + e.getMessage();
                callback.onFail(msg);
            }

            public void handleResult(ApiResult model, int i) {
                KSUtil.print("sdk发送商品足迹结果 i:" + i + "  model:" + model);

                String ret = "";
                if (model.isSuccess()) {
                    Map resultMap = model.getResultMap();
                    getSession(ChatSdk.this).setSessionInfo(resultMap);
                    ret = "success";
                } else {
                    ret = model.getMsg() == null ? "fail" : model.getMsg();
                }
                callback.onResult(ret);
            }
        });
    }

    /**
     * Company-specific form of sendGoodsTrack. On success the found session gets the new session
     * info and is put back under compId.
     */
    public void sendGoodsTrackForCompany(KsEcv vipInfo, KsEcg goodsInfo, String compId, final SdkVipCallback callback) {

        final SessionData session = findSession(compId);
        if (session == null) {
            KSUtil.printError("公司ID： " + compId + " SDK未初始化");
            callback.onFail("SDK未初始化");
            return;
        }

        String url = session.getSetting("bsPath") + "/app/ecGoodsTrack.do";

        String goodsInfoString = JSON.toJSONString(goodsInfo);

        Map companyInfo = session.getCompanyInfo();
        if (companyInfo == null) {
            callback.onFail("SDK初始化失败");
            return;
        }

        String vipInfoString = JSON.toJSONString(vipInfo);

        PostFormBuilder post = (PostFormBuilder) ((PostFormBuilder) OkHttpUtils.post().addHeader("Content-Type", "application/json")).url(url);
        post.addParams("compId",StringUtil.getString(companyInfo.get("compId")))
            .addParams("appId",StringUtil.getString(companyInfo.get("appId")))
            .addParams("goodsInfo",StringUtil.getString(goodsInfoString))
            .addParams("appSecret",StringUtil.getString(companyInfo.get("appSecret")))
            .addParams("visitorId",session.getVisitorId(context))
            .addParams("vipInfo",vipInfoString)
            .addParams("appEdition", "1.9.03")
            .addParams("appName", KSUtil.getAppName(context))
            .addParams("appVersion", KSUtil.getAppVersion(context))
            .addParams("appSys", KSUtil.getOSVersion())
            .addParams("appDevice", KSUtil.getBrand() + " " + KSUtil.getModel());

        post.build().execute(new ResponseParser() {

            @Override
            public void onResponse(Object obj, int i) {
                ApiResult result = (ApiResult) obj;
                handleResult(result, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                String msg = "sdk发送商品足迹结果失败 i:" + i + " e:" + e.getMessage();
                callback.onFail(msg);
            }

            public void handleResult(ApiResult model, int i) {
                KSUtil.print("sdk发送商品足迹结果 i:" + i + "  model:" + model);

                String ret = "";
                if (model.isSuccess()) {
                    Map resultMap = model.getResultMap();
                    session.setSessionInfo(resultMap);
                    sessionMap.get().put(compId, session);
                    ret = "success";
                } else {
                    ret = model.getMsg() == null ? "fail" : model.getMsg();
                }
                callback.onResult(ret);
            }
        });
    }

}
