/*
 * Writes debug-level log messages under a fixed app tag, or under the caller's tag with the
 * two-argument log.
 */
package com.utils;

import android.util.Log;

public class DebugLog {

    private static final String TAG = "KaliNiTidi";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void print(String message) {
        Log.d(TAG, message);
    }
}
