/*
 * Holds the state of one verification run in a process-wide singleton: callbacks, identifiers, the
 * server protocol and flags, which other code sets through chained setters and reads back. Most
 * configuration answers are derived on demand from the protocol's Android client config, and two
 * of them (liveness mode, OSS expiry) are cached in fields where -1 means not yet known; reset()
 * clears both back to -1, setProtocol only the OSS expiry. Errors go through sendErrorCode, which
 * logs them and hands them to the verify callback on the main thread. reset() clears per-run
 * callbacks and IDs but leaves the protocol, client JSON, OSS config and app context in place.
 */
package app.face;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.alipay.zoloz.toyger.blob.FaceDataFrameInfo;
import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.config.AndroidClientConfig;
import com.veldavan.face.config.AndroidDocConfig;
import com.veldavan.face.config.Coll;
import com.veldavan.face.config.CustomUIConfig;
import com.veldavan.face.config.NavigatePage;
import com.veldavan.face.config.OSSConfig;
import com.veldavan.face.config.Protocol;
import com.veldavan.face.config.ProtocolContent;
import com.veldavan.face.config.SDKAction;
import com.veldavan.face.config.SceneEnv;
import com.veldavan.face.config.WishConfig;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.model.NetworkEnv;
import com.veldavan.face.utils.ClientConfigUtil;
import com.veldavan.face.verify.IFlowCheck;
import com.veldavan.face.verify.IOcrResultCallback;
import com.veldavan.face.verify.IVerifyResultCallBack;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import core.ContextHolder;
import core.DefaultUIListener;
import token.TokenProvider;
import util.CustomUIHelper;
import util.IdGenerator;
import face.model.ModelDownloader;
import util.StreamUtil;

public class FaceSession {

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built object; the
     * constructor stays public, so only getInstance guarantees the shared one.
     */
    public static volatile FaceSession instance;

    public boolean faceFinished;
    public String clientJson;
    public Context appContext;
    public OSSConfig ossConfig;
    /**
     * Frame bounds start at 20 and change only through setters that ignore values of zero or
     * below.
     */
    public int captureFrameMin = 20;
    public int captureFrameMax = 20;
    public boolean ossEnabled;
    public boolean guardEnabled = false;
    public boolean ocrEnabled = false;
    public WishConfig wishConfig;
    public Class resultPageClass;
    public Class errorPageClass;
    /**
     * Set once the missing-context error Z1045 has been sent; reset() does not clear it, so
     * getAppContext sends that report only on its first fallback, across runs.
     */
    public AtomicBoolean errorReported = new AtomicBoolean(false);
    public boolean ocrOnly = false;
    public boolean guardReady = false;
    public NetworkEnv networkEnv;
    /**
     * Starts true; applyUploadSettings is the only method here that changes it.
     */
    public boolean uploadEnabled = true;
    public Protocol protocol;
    public String certifyId;
    public String sceneCode;
    public String bizToken;
    public String flowKey;
    public String bizId;
    public String bizMode;
    public boolean skipCheck;
    public Class guideClass;
    public Class livenessClass;
    public String lastErrorMessage = "";
    public String guardToken;
    public String bucketName;
    /**
     * Cache for isNearFarLiveness: -1 not yet known, 0 no, 1 yes.
     */
    public int livenessMode = -1;
    public JSONObject extraJson;
    /**
     * Expiry in seconds computed by getOssExpiresAt; -1 means not computed yet and makes the next
     * call compute it.
     */
    public long ossExpiresAt = -1;
    /**
     * String overrides read by resolveErrorMessage before the asset file is consulted; cleared by
     * reset().
     */
    public Map params = new HashMap();
    public IFlowCheck flowCheck;
    public String sessionId = IdGenerator.newId();
    public IVerifyResultCallBack verifyCallback;
    public List resultList;
    public IOcrResultCallback ocrCallback;
    public IDTUIListener uiListener;
    public CustomUIConfig customUi;
    public Class faceActivityClass;

    public FaceSession() {}

    public static FaceSession getInstance() {
        if (instance == null) {
            synchronized (FaceSession.class) {
                if (instance == null) {
                    instance = new FaceSession();
                }
            }
        }
        return instance;
    }

    public FaceSession setOcrCallback(IOcrResultCallback callback) {
        ocrCallback = callback;
        return this;
    }

    public IOcrResultCallback getOcrCallback() {
        return ocrCallback;
    }

    public FaceSession setVerifyCallback(IVerifyResultCallBack callback) {
        verifyCallback = callback;
        return this;
    }

    /**
     * Logs the code, flushes the record log when file logging is off, then delivers code and
     * message to the verify callback on the main thread. Off the main thread the callback field is
     * read only when the posted task runs, so a callback cleared by reset() in between receives
     * nothing.
     */
    public void sendErrorCode(final String errCode, final String errMsg) {
        // Z1040 also triggers the model-cleanup report, which is given the app context.
        if ("Z1040".equals(errCode)) {
            ModelDownloader.reportModelCleanup(FaceSession.getInstance().getAppContext());
        }
        RecordService.getInstance().recordEvent(2, "sendErrorCode", "errCode", errCode);
        if (!RecordService.NEED_FILE_LOG) {
            RecordService.getInstance().flush(true);
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (verifyCallback != null) {
                        verifyCallback.sendResAndExit(errCode, errMsg);
                    }
                }
            });
        } else if (verifyCallback != null) {
            verifyCallback.sendResAndExit(errCode, errMsg);
        }
    }

    /**
     * Same check as reportExpired with no error text attached.
     */
    public boolean checkExpiredCertification(String cert, String action, long cost) {
        return reportExpired(cert, action, cost, null);
    }

    /**
     * True only when cert is non-empty and differs, ignoring case, from the current certifyId;
     * cert "abc" against certifyId "ABC" is not expired, and after reset() sets certifyId to ""
     * any non-empty cert is. Each mismatch is logged with action and cost, with the error text
     * written as "NULL" when err is empty.
     */
    public boolean reportExpired(String cert, String action, long cost, String err) {
        if (!TextUtils.isEmpty(cert) && !cert.equalsIgnoreCase(getCertifyId())) {
            RecordService.getInstance().recordEvent(
                    4, "expiredCertification",
                    "certifyId", cert,
                    "actionName", action,
                    "cost", String.valueOf(cost),
                    "errMsg", TextUtils.isEmpty(err) ? "NULL" : err
            );
            return true;
        } else {
            return false;
        }
    }

    /**
     * Strips a leading VerifyError| prefix ("VerifyError|X" becomes "X"), returns a non-empty
     * params override if one exists, else looks the code up in the dtf_code_config.json asset,
     * trying the plain key first and then the key with -Android appended, and appends the code in
     * brackets to the text found.
     */
    public String resolveErrorMessage(String code) {
        if (code.startsWith("VerifyError|")) {
            code = code.replace("VerifyError|", "");
        }
        String result = getInstance().getParam(code);
        if (!TextUtils.isEmpty(result)) {
            return result;
        }
        // Failures opening or parsing the asset, including a null appContext, are swallowed, so
        // the result is then whatever params gave, possibly null or empty; the asset is reread on
        // every call.
        try {
            InputStream inputStream = appContext.getResources().getAssets().open("dtf_code_config.json");
            String content = StreamUtil.readString(inputStream);
            JSONObject json = JSON.parseObject(content);
            if (json.containsKey(code)) {
                result = json.getString(code) + "（" + code + ")";
            } else if (json.containsKey(code + "-Android")) {
                result = json.getString(code + "-Android") + "（" + code + ")";
            } else {
                // Codes found under neither key are logged and leave result as the params value.
                RecordService.getInstance().recordEvent(4, "errConfigParseError", "msg", code + "'s reason is not exist.");
            }
        } catch (Throwable t) {
            // ignore
        }
        return result;
    }

    public AndroidClientConfig getAndroidClientConfig() {
        if (protocol != null && protocol.protocolContent != null) {
            return protocol.protocolContent.androidClientConfig;
        }
        return null;
    }

    /**
     * EKYC runs use an apdid token, others the guard token refreshed through computeGuardToken;
     * the token is written into clientJson under the matching key and returned even when
     * clientJson is empty or unparsable, in which case clientJson stays unchanged.
     */
    public String injectTokenIntoJson() {
        String token = isEkyc() ? TokenProvider.getApdidToken(certifyId) : computeGuardToken();
        if (!TextUtils.isEmpty(clientJson)) {
            try {
                JSONObject json = JSON.parseObject(clientJson);
                if (isEkyc()) {
                    json.put("apdidToken", token);
                } else {
                    json.put("guardToken", token);
                }
                clientJson = json.toJSONString();
            } catch (Throwable t) {
                // ignore
            }
        }
        return token;
    }

    /**
     * True when any SDK action in the client config is named ocr, ignoring case; false without a
     * config or without actions.
     */
    public boolean hasOcrAction() {
        AndroidClientConfig config = getAndroidClientConfig();
        if (config == null) {
            return false;
        }
        ArrayList sdkActions = config.getSdkActionList();
        if (sdkActions != null && sdkActions.size() > 0) {
            for (Object obj : sdkActions) {
                SDKAction action = (SDKAction) obj;
                if ("ocr".equalsIgnoreCase(action.actionName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Without an injected flow check the flow never advances and false is returned.
     */
    public boolean proceedToNextFlow(Context ctx, String scene, String certId, Map params) {
        if (flowCheck != null) {
            return flowCheck.gotoNextFlow(ctx, scene, certId, params);
        }
        return false;
    }

    /**
     * Logs the request, parses the custom UI definition and installs it only when valid, so an
     * invalid one leaves any earlier config in place; the returned text is the parse's error
     * message.
     */
    public String loadCustomUi(int docType, String assetPath) {
        RecordService.getInstance().recordEvent(2, "customContent", "type", "ui", "paramType", String.valueOf(docType));
        CustomUIConfig uiConfig = CustomUIHelper.parse(docType, assetPath);
        if (uiConfig.isValid()) {
            customUi = uiConfig;
        }
        return uiConfig.getErrMsg();
    }

    /**
     * Matches the collection op type against "NFC" exactly, case included; any missing link in the
     * config chain gives false.
     */
    public boolean isNfcDoc() {
        if (protocol != null && protocol.protocolContent != null && protocol.protocolContent.docConfig != null
                && protocol.protocolContent.docConfig.getColl() != null) {
            return "NFC".equals(protocol.protocolContent.docConfig.getColl().opType);
        }
        return false;
    }

    public FaceSession setFlowCheck(IFlowCheck flowCheck) {
        this.flowCheck = flowCheck;
        return this;
    }

    public FaceSession setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    /**
     * The first non-null context wins and only its application context is kept, so later calls
     * cannot replace it and no activity is held here.
     */
    public FaceSession setAppContext(Context ctx) {
        if (appContext == null && ctx != null) {
            appContext = ctx.getApplicationContext();
        }
        return this;
    }

    public Context getAppContext() {
        // The context was never set: fall back to the holder and report it once
        if (appContext == null) {
            // If the holder has no context either, setAppContext ignores the null and this method
            // returns null.
            setAppContext(ContextHolder.getInstance().getContext());
            // getAndSet lets only one caller send the report even under concurrent calls, and
            // reset() leaves the flag set.
            if (!errorReported.getAndSet(true)) {
                sendErrorCode("Z1045", null);
            }
        }
        return appContext;
    }

    /**
     * A non-null config resets the custom UI helper before being stored; null only clears the
     * field.
     */
    public void setWishConfig(WishConfig config) {
        if (config != null) {
            CustomUIHelper.reset();
        }
        wishConfig = config;
    }

    /**
     * Non-null classes are logged as custom content; null clears the override without logging.
     */
    public FaceSession setGuideClass(Class cls) {
        guideClass = cls;
        if (cls != null) {
            RecordService.getInstance().recordEvent(2, "customContent", "type", "guide", "msg", cls.getName());
        }
        return this;
    }

    public Class getGuideClass() {
        return guideClass;
    }

    public void setLivenessClass(Class cls) {
        livenessClass = cls;
        if (cls != null) {
            RecordService.getInstance().recordEvent(2, "customContent", "type", "liveness", "msg", cls.getName());
        }
    }

    public Class getLivenessClass() {
        return livenessClass;
    }

    public FaceSession setClientJson(String json) {
        clientJson = json;
        return this;
    }

    /**
     * Each read re-injects a freshly fetched token, so both the returned JSON and the stored
     * clientJson can change on every call.
     */
    public String getClientJson() {
        injectTokenIntoJson();
        return clientJson;
    }

    public void setUiListener(IDTUIListener listener) {
        uiListener = listener;
    }

    public IDTUIListener getUiListener() {
        return uiListener;
    }

    /**
     * Reads liveness_combination from the algorithm config once and caches the answer; when the
     * config or its algorithm block is missing the cache stays -1, so later calls look again.
     */
    public boolean isNearFarLiveness() {
        if (livenessMode == -1) {
            AndroidClientConfig config = getInstance().getAndroidClientConfig();
            if (config != null) {
                JSONObject algorithm = config.getAlgorithm();
                if (algorithm != null) {
                    JSONArray combination = algorithm.getJSONArray("liveness_combination");
                    if (combination != null && combination.contains("NearFarLiveness")) {
                        livenessMode = 1;
                    } else {
                        livenessMode = 0;
                    }
                }
            }
        }
        return livenessMode == 1;
    }

    public void setSkipCheck(boolean skip) {
        skipCheck = skip;
    }

    public WishConfig getWishConfig() {
        return wishConfig;
    }

    /**
     * Positive configured limits are raised to at least 10 (5 gives 10, 25 gives 25); zero,
     * negative or missing config yields 30.
     */
    public int getFrameLimit() {
        AndroidClientConfig config = getAndroidClientConfig();
        if (config != null) {
            Coll coll = config.getColl();
            if (coll != null) {
                int limit = coll.getCaptureFrameLimit();
                if (limit > 0) {
                    return Math.max(limit, 10);
                }
            }
        }
        return 30;
    }

    public Class getResultPageClass() {
        return resultPageClass;
    }

    public void setResultPageClass(Class cls) {
        resultPageClass = cls;
    }

    public void setErrorPageClass(Class cls) {
        errorPageClass = cls;
    }

    public Class getErrorPageClass() {
        return errorPageClass;
    }

    public void setOssConfig(OSSConfig config) {
        bucketName = config.BucketName;
        ossConfig = config;
    }

    public OSSConfig getOssConfig() {
        return ossConfig;
    }

    /**
     * An explicitly set config wins; otherwise the protocol's config is returned and its bucket
     * name recorded, but it is not stored in ossConfig, so this lookup repeats on each call.
     */
    public OSSConfig resolveOssConfig() {
        if (ossConfig != null) {
            return ossConfig;
        }
        OSSConfig config = getDtOssConfig();
        if (config != null) {
            bucketName = config.BucketName;
        }
        return config;
    }

    public boolean isSkipCheck() {
        return skipCheck;
    }

    public void setOssEnabled(boolean enabled) {
        ossEnabled = enabled;
    }

    public boolean isOssEnabled() {
        return ossEnabled;
    }

    public boolean isEkyc() {
        return "EKYC".equals(bizMode);
    }

    public void setGuardEnabled(boolean enabled) {
        guardEnabled = enabled;
    }

    public boolean isGuardEnabled() {
        return guardEnabled;
    }

    /**
     * Asks the provider for a token for the current certifyId and keeps the last non-empty one, so
     * a lookup that returns nothing yields the previous token.
     */
    public String getGuardToken() {
        String newToken = TokenProvider.getGuardToken(certifyId);
        if (newToken != null && !newToken.isEmpty()) {
            guardToken = newToken;
        }
        return guardToken;
    }

    public String computeGuardToken() {
        return guardToken = getGuardToken();
    }

    public boolean isGuardReady() {
        return guardReady;
    }

    public void setGuardReady(boolean ready) {
        guardReady = ready;
    }

    public boolean isUploadEnabled() {
        return uploadEnabled;
    }

    public void setNetworkEnv(NetworkEnv networkEnv) {
        this.networkEnv = networkEnv;
    }

    public NetworkEnv getNetworkEnv() {
        return networkEnv;
    }

    public void setOcrOnly(boolean ocrOnly) {
        this.ocrOnly = ocrOnly;
    }

    public boolean isOcrOnly() {
        return ocrOnly;
    }

    public FaceSession setOcrEnabled(boolean enabled) {
        ocrEnabled = enabled;
        return this;
    }

    public boolean isOcrEnabled() {
        return ocrEnabled;
    }

    public boolean isOcrRequired() {
        return ocrOnly || isOcrEnabled();
    }

    public IDTUIListener getDefaultUiListener() {
        return defaultUiListener;
    }

    public String getCertifyId() {
        return certifyId;
    }

    public void setCertifyId(String certifyId) {
        this.certifyId = certifyId;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    /**
     * Clears the cached OSS expiry so it is recomputed from the new config, publishes the client
     * config token (or, when that is empty, the content token) into FaceDataFrameInfo.info_cache,
     * then re-applies simple-flag detection. A null protocol or content leaves info_cache
     * unchanged while detection falls back to enabled.
     */
    public void setProtocol(Protocol protocol) {
        ossExpiresAt = -1;
        this.protocol = protocol;
        if (protocol != null && protocol.protocolContent != null) {
            if (protocol.protocolContent.androidClientConfig != null &&
                    !TextUtils.isEmpty(protocol.protocolContent.androidClientConfig.token)) {
                FaceDataFrameInfo.info_cache = protocol.protocolContent.androidClientConfig.token;
            } else {
                FaceDataFrameInfo.info_cache = protocol.protocolContent.token;
            }
        }
        applySimpleFlags();
    }

    public ProtocolContent getProtocolContent() {
        return protocol != null ? protocol.protocolContent : null;
    }

    public AndroidDocConfig getDocConfig() {
        return protocol != null && protocol.protocolContent != null ? protocol.protocolContent.docConfig : null;
    }

    public AndroidDocConfig getDocConfigSafe() {
        AndroidDocConfig config = getDocConfig();
        if (config != null) {
            return config;
        }
        if (protocol != null && protocol.protocolContent != null && protocol.protocolContent.docConfig != null) {
            return protocol.protocolContent.docConfig;
        }
        return null;
    }

    /**
     * The solution config's navigation page takes precedence; the client config's is used only
     * when the former is absent.
     */
    public NavigatePage getNavigatePage() {
        NavigatePage result = null;
        if (protocol != null) {
            ProtocolContent content = protocol.protocolContent;
            if (content != null) {
                if (content.solutionConfig != null) {
                    result = content.solutionConfig.navi;
                }
                if (result == null && content.androidClientConfig != null) {
                    result = content.androidClientConfig.getNavi();
                }
            }
        }
        return result;
    }

    public boolean isUseOssAsPossible() {
        return ossConfig != null && ossConfig.useOSSAsPossible;
    }

    public OSSConfig getDtOssConfig() {
        if (protocol != null && protocol.protocolContent != null) {
            return protocol.protocolContent.dtOSSConfig;
        }
        return null;
    }

    /**
     * Computes the expiry once from the server's sysTime divided by 1000 plus 900: "1700000000000"
     * gives 1700000000 + 900 = 1700000900, 15 minutes past the server time. A zero, unparsable or
     * missing time is logged and leaves -1, so the next call tries again.
     */
    public long getOssExpiresAt() {
        long result = ossExpiresAt;
        if (result != -1) {
            return result;
        }
        AndroidClientConfig config = getAndroidClientConfig();
        if (config != null) {
            SceneEnv env = config.getSceneEnv();
            if (env != null) {
                try {
                    long sysTime = Long.parseLong(env.sysTime);
                    if (sysTime != 0) {
                        ossExpiresAt = (sysTime / 1000) + 900;
                    } else {
                        RecordService.getInstance().recordEvent(3, "ossExpiresException", "errMsg", "sysTime is null");
                    }
                } catch (Throwable t) {
                    RecordService.getInstance().recordEvent(
                            3, "ossExpiresException",
                            "errMsg", RecordService.getStackTraceString(t)
                    );
                }
            }
        }
        return ossExpiresAt;
    }

    /**
     * Clears per-run callbacks, overrides and caches and issues a new session id; certifyId
     * becomes an empty string rather than null.
     */
    public void reset() {
        flowCheck = null;
        ocrCallback = null;
        resultList = null;
        verifyCallback = null;
        uiListener = null;
        customUi = null;
        sessionId = IdGenerator.newId();
        extraJson = null;
        guideClass = null;
        livenessClass = null;
        wishConfig = null;
        CustomUIHelper.reset();
        params.clear();
        // The weak reference is cleared but kept, so getContext returns null until setContext is
        // called again.
        try {
            if (contextRef != null) {
                contextRef.clear();
            }
        } catch (Throwable t) {
            // ignore
        }
        ClientConfigUtil.reset();
        ocrEnabled = false;
        guardReady = false;
        certifyId = "";
        livenessMode = -1;
        ossExpiresAt = -1;
        sceneCode = null;
    }

    public void setLastErrorMessage(String msg) {
        lastErrorMessage = msg;
    }

    public String getLastErrorMessage() {
        return lastErrorMessage;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public boolean isSpecialUi() {
        AndroidClientConfig config = getAndroidClientConfig();
        return config != null && config.getUi() == 993;
    }

    /**
     * Regenerates lazily if the id was set to null.
     */
    public String getSessionId() {
        if (sessionId == null) {
            sessionId = IdGenerator.newId();
        }
        return sessionId;
    }

    /**
     * Merges into a lazily created object; incoming keys overwrite existing ones with the same
     * name.
     */
    public void addExtraJson(JSONObject json) {
        if (extraJson == null) {
            extraJson = new JSONObject();
        }
        extraJson.putAll(json);
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getFlowKey() {
        return flowKey;
    }

    public void setFlowKey(String flowKey) {
        this.flowKey = flowKey;
    }

    public String getBizToken() {
        return bizToken;
    }

    public void setBizToken(String bizToken) {
        this.bizToken = bizToken;
    }

    public JSONObject getExtraJson() {
        return extraJson;
    }

    public void setFaceFinished(boolean finished) {
        faceFinished = finished;
    }

    public boolean isFaceFinished() {
        return faceFinished;
    }

    public Class getFaceActivityClass() {
        return faceActivityClass;
    }

    public void setFaceActivityClass(Class cls) {
        faceActivityClass = cls;
    }

    /**
     * Detection stays enabled unless the client config carries simpleFlags with an explicit enable
     * key, whose boolean value then decides.
     */
    public void applySimpleFlags() {
        AndroidClientConfig config = getAndroidClientConfig();
        if (config == null) {
            SgomInfoManager.setSimpleFlagsDetect(true);
            return;
        }
        JSONObject flags = config.getSimpleFlags();
        if (flags == null || !flags.containsKey("enable")) {
            SgomInfoManager.setSimpleFlagsDetect(true);
            return;
        }
        SgomInfoManager.setSimpleFlagsDetect(flags.getBooleanValue("enable"));
    }

    /**
     * Turns uploads off when the server asks for encryption degrade; without upload config the
     * previous value stays.
     */
    public void applyUploadSettings() {
        AndroidClientConfig config = getAndroidClientConfig();
        if (config != null && config.getUpload() != null) {
            uploadEnabled = !config.getUpload().encryptionDegrade;
        }
    }

    /**
     * Writes into the current client config's suitable map, so the value is lost when a new
     * protocol is installed and dropped when there is no config.
     */
    public void setSuitableType(String type) {
        AndroidClientConfig config = getAndroidClientConfig();
        if (config != null) {
            config.suitable.put("suitableType", type);
        }
    }

    /**
     * Falls back to "0" when there is no config, map or entry.
     */
    public String getSuitableType() {
        AndroidClientConfig config = getAndroidClientConfig();
        if (config != null) {
            HashMap<String, String> suitable = config.suitable;
            if (suitable != null && suitable.containsKey("suitableType")) {
                return config.suitable.get("suitableType");
            }
        }
        return "0";
    }

    /**
     * Held weakly so the context it points to can be collected; getContext may then return null.
     */
    public WeakReference<Context> contextRef;

    public void setContext(Context ctx) {
        if (contextRef != null) {
            contextRef.clear();
        }
        contextRef = new WeakReference<>(ctx);
    }

    public Context getContext() {
        return contextRef != null ? contextRef.get() : null;
    }

    /**
     * Null keys are ignored; stored values override error messages in resolveErrorMessage.
     */
    public void putParam(String key, String value) {
        if (key != null) {
            params.put(key, value);
        }
    }

    public String getParam(String key) {
        return (String) params.get(key);
    }

    public void setCaptureFrameMin(int min) {
        if (min > 0) {
            captureFrameMin = min;
        }
    }

    public int getCaptureFrameMin() {
        return captureFrameMin;
    }

    public void setCaptureFrameMax(int max) {
        if (max > 0) {
            captureFrameMax = max;
        }
    }

    public int getCaptureFrameMax() {
        return captureFrameMax;
    }

    /**
     * Created eagerly with the session and returned by getDefaultUiListener; reset() does not
     * replace it.
     */
    public DefaultUIListener defaultUiListener = new DefaultUIListener();
}
