package com.cyvevo.lawyer;

import com.jalvonor.common_lib.App;

import app.bootstrap.AppInitializer;

/** The app's Application: the common base, then analytics, sharing and push. */
public class MyApp extends App {

    public static MyApp getInstance() {
        return (MyApp) getContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        new AppInitializer().init(this);
    }
}
