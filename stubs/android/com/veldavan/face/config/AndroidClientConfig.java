/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): AndroidClientConfig, the client part of the server protocol (fields as parsed by fastjson). */
package com.veldavan.face.config;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

public class AndroidClientConfig {
    public String token;
    public ArrayList<SDKAction> sdkActionList;
    public JSONObject algorithm;
    public Coll coll;
    public SceneEnv sceneEnv;
    public int ui;
    public JSONObject simpleFlags;
    public Upload upload;
    public boolean qualityConfig;
    public NavigatePage navi;
    public JSONObject clientExtParams;
    public HashMap<String, String> suitable = new HashMap<>();

    public ArrayList<SDKAction> getSdkActionList() {
        return sdkActionList;
    }

    public JSONObject getAlgorithm() {
        return algorithm;
    }

    public Coll getColl() {
        return coll;
    }

    public SceneEnv getSceneEnv() {
        return sceneEnv;
    }

    public int getUi() {
        return ui;
    }

    public JSONObject getSimpleFlags() {
        return simpleFlags;
    }

    public Upload getUpload() {
        return upload;
    }

    public boolean enableQualityConfig() {
        return qualityConfig;
    }

    public NavigatePage getNavi() {
        return navi;
    }
}
