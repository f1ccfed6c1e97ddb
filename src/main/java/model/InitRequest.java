package model;

/** The company a chat init request is for (ChatSdk.AppKeysTask). */
public class InitRequest {
    public String compId;
    public String appKey;
}
