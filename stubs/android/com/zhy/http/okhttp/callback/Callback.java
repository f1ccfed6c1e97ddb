/* Stand-in for zhy okhttputils 2.6 (com.zhy:okhttputils, jcenter only): Callback<T>: parseNetworkResponse runs on the network thread, the rest on the main thread. */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {
    public void onAfter(int id) {
    }

    public void inProgress(float progress, long total, int id) {
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    public static Callback CALLBACK_DEFAULT = new Callback() {
        public Object parseNetworkResponse(Response response, int id) {
            return null;
        }

        public void onError(Call call, Exception e, int id) {
        }

        public void onResponse(Object response, int id) {
        }
    };
}
