package com.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * The game's sounds. The app ships no sound files, so they are the platform's tones; they play only while
 * the sound setting is on and the sound is not muted.
 */
public class AppHelper {

    private static AppHelper instance;
    private static boolean muted;

    private ToneGenerator toneGenerator;

    private AppHelper() {
        try {
            // The constructor can throw RuntimeException when the platform has no tone generator
            // to give; toneGenerator then stays null and every sound is skipped.
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
        } catch (RuntimeException e) {
            DebugLog.log("AppHelper", "no tone generator: " + e.getMessage());
        }
    }

    public static AppHelper init(Context context) {
        if (instance == null) {
            instance = new AppHelper();
        }
        return instance;
    }

    /**
     * Builds the instance itself, so the static sounds work even before init() or after release().
     */
    private static void play(int tone) {
        if (instance == null) {
            instance = new AppHelper();
        }
        if (instance.toneGenerator != null && !muted && PreferenceManager.getSound()) {
            // The last argument is the tone's length in milliseconds; the constructor's 80 is the
            // volume.
            instance.toneGenerator.startTone(tone, 80);
        }
    }

    public static void playClickSound() {
        play(ToneGenerator.TONE_PROP_BEEP);
    }

    public void playRewardSound() {
        play(ToneGenerator.TONE_PROP_ACK);
    }

    // The result screen's winning tune.
    public void playWinSound() {
        play(ToneGenerator.TONE_CDMA_CONFIRM);
    }

    public static void stopSound() {
        if (instance != null && instance.toneGenerator != null) {
            instance.toneGenerator.stopTone();
        }
    }

    public static void muteSound() {
        muted = true;
    }

    public static void unmuteSound() {
        muted = false;
    }

    public static void release() {
        if (instance != null && instance.toneGenerator != null) {
            instance.toneGenerator.release();
        }
        // After release, the next sound builds a fresh generator.
        instance = null;
    }
}
