package com.utils;

import android.app.Application;

/** The app-open ad of the application. */
public class AppOpenManager {

    private final Application application;

    public AppOpenManager(Application application) {
        this.application = application;
    }
}
