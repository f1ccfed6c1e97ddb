/*
 * Application subclass that stores itself in a static field when created, so other code can reach
 * a context without holding one. It then sets up the toast helper and registers a log tree.
 */
package com.jalvonor.common_lib;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import util.ToastUtil;

import app.log.LogManager;

public class App extends MultiDexApplication {

    public static Context context;

    public static Context getContext() {
        return context;
    }

    /** The running application; set in onCreate. */
    public static App getInstance() {
        return (App) context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this assignment runs, getContext and getInstance both return null.
        context = this;
        ToastUtil.init(this);

        LogManager.register(new LogManager.LogTree());
    }

}
