package com.utils;

import android.app.Application;
import android.content.Context;

/** Keeps the application context for code that has no activity at hand. */
public class ContextHelper {

    public final Context context;

    private ContextHelper(Context context) {
        this.context = context;
    }

    public static ContextHelper create(Application application) {
        return new ContextHelper(application.getApplicationContext());
    }
}
