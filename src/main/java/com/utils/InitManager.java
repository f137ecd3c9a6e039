package com.utils;

import android.os.Handler;
import android.os.Looper;

/** Checks at start that the app's stored state is ready, then reports back on the main thread. */
public class InitManager {

    private static InitManager instance;

    public interface InitCallback {
        void onError(Exception e);

        void onSuccess();
    }

    public static InitManager getInstance() {
        if (instance == null) {
            instance = new InitManager();
        }
        return instance;
    }

    public void init(InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (PreferenceManager.prefs == null) {
                callback.onError(new IllegalStateException("preferences are not loaded"));
            } else {
                callback.onSuccess();
            }
        });
    }
}
