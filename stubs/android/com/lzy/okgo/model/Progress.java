/* Stand-in for OkGo 3.x (com.lzy.net:okgo, JitPack/jcenter only): Progress of an upload. */
package com.lzy.okgo.model;

public class Progress {
    public long currentSize;
    public long totalSize;
    public float fraction;
}
