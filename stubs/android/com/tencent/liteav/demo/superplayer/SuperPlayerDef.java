/* Stand-in for Tencent SuperPlayer (the demo player module of LiteAVSDK, source-only AAR): SuperPlayerDef, the player's modes and states. */
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerDef {
    public enum PlayerMode { WINDOW, FULLSCREEN, FLOAT }

    public enum PlayerState { INIT, PLAYING, PAUSE, LOADING, END }
}
