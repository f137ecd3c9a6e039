/*
 * Keeps app-wide state in one lazily made instance plus static fields: the display size used to
 * scale layout sizes, chip counts and game settings, boot stake tables, dialog helpers, and flags
 * telling which screen asked for the reward video now showing. The scale helpers work against 1280
 * x 720 until initScreenSize stores the real display. Dialog helpers check the activity first and
 * do nothing for a missing or finishing one.
 */
package com.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Vibrator;
import android.util.DisplayMetrics;

import com.android.billingclient.api.SkuDetails;
import com.welritia.kalinitidi.R;

import org.json.JSONArray;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import ads.InterstitialManager;

/**
 * The app's shared state: screen size and scaling, font, number format, dialogs, game and session state,
 * ad and reward flags.
 */
public class AppConfig {

    /**
     * Made on the first getInstance call and never reset, so its fields last for the life of the
     * process.
     */
    private static AppConfig instance;

    /**
     * US symbols give comma grouping whatever the device locale, so 1234567 is shown as 1,234,567
     * with no decimals.
     */
    public static DecimalFormat chipsFormatter = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));

    // Ads and the reward video: each flag says which screen asked for the video that is showing.
    public static InterstitialManager interstitialAd;
    public static boolean isQuestVideo;
    public static boolean isDailyBonusVideo;
    public static boolean isMysteryBonusVideo;
    public static boolean isScoreboardVideo;
    public static Object questReward;
    public static String rewardedChips;
    public static boolean videoScoreVisible;
    public static boolean videoResultScreen;
    public static boolean returnedFromGame;

    public Activity currentActivity;
    public Activity dashboardActivity;
    public ContextHelper contextHelper;
    public String activityStatus = "";
    public String deviceId;
    public String versionName;

    /**
     * Design size; while these defaults stand, scaleDp, scaleHeight and scaleSize return their
     * argument unchanged.
     */
    public int screenWidth = 1280;
    public int screenHeight = 720;
    public int offset;
    public Typeface typeface;

    public long chips;
    public long totalChips;
    public long savedChips;
    public long gameChips;
    public int currentDate;
    public int dayOfYear;
    public int timerCount;
    public int gameType = 1;
    public int bootValue = 500;
    public int rateUsCounter;
    public String gameMode = "";
    public boolean isTutorial;
    public boolean isGameRunning;
    public boolean refreshDashboard;
    public boolean profileOpened;
    public boolean lastGameCounted = true;

    /**
     * bootValues and bootAmounts are read by the same index: index 2 is the stake 2500, labelled
     * 2.5K.
     */
    public String[] bootValues = {"500", "1000", "2500", "5000", "10000", "25000", "50000", "100000"};
    public String[] bootAmounts = {"500", "1K", "2.5K", "5K", "10K", "25K", "50K", "1L"};
    public String bootValueKey = "boot_value";
    public String bootAmountKey = "boot_amount";
    public String imageKey = "image";
    public String nameKey = "name";
    /**
     * Nine drawables, so a valid avatar index runs from 0 to 8.
     */
    public int[] avatarResources = {R.drawable.me, R.drawable.me1, R.drawable.me2, R.drawable.me3, R.drawable.me4,
            R.drawable.me5, R.drawable.me6, R.drawable.me7, R.drawable.me8};
    public JSONArray bannerAds = new JSONArray();
    public String[] shareApps = {"WhatsApp", "Messenger", "Facebook", "Gmail", "Messages", "Telegram", "Twitter"};
    public ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();

    public boolean deviceVibrateEnabled;
    public boolean deviceSoundEnabled;

    public static AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public void bindActivity(Activity activity) {
        currentActivity = activity;
    }

    public void initScreenSize(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    // Sizes are laid out for a 1280 x 720 screen.
    public static int scaleDp(int size) {
        // Multiplies before dividing so integer division loses little: on a 1920-wide screen
        // scaleDp(100) is 1920 * 100 / 1280 = 150.
        return getInstance().screenWidth * size / 1280;
    }

    public static int scaleHeight(int size) {
        // Scales by height the same way: on a 1080-high screen scaleHeight(40) is 1080 * 40 / 720
        // = 60.
        return getInstance().screenHeight * size / 720;
    }

    public float scaleSize(float size) {
        // Float division keeps the fraction: on a 1000-wide screen scaleSize(15) is 15000 / 1280 =
        // 11.71875.
        return screenWidth * size / 1280f;
    }

    public void logEvent(String event) {
        DebugLog.log("event", event);
    }

    public void refreshDeviceSettings(Activity activity) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // A missing vibrator service counts the same as a device without a vibrator.
        deviceVibrateEnabled = vibrator != null && vibrator.hasVibrator();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Only the normal ringer mode counts as sound on; silent and vibrate modes both turn it
        // off.
        deviceSoundEnabled = audio != null && audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

    public void showAlert(Activity activity, String message, String title, boolean cancelable, int type) {
        // Passes title before message, the reverse of this method's own argument order.
        showDialog(activity, title, message, "Ok");
    }

    public void showDialog(Activity activity, String title, String message, String button) {
        // Showing a dialog for a finishing activity can fail with a bad window token, so the call
        // is skipped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(button, null).show();
    }

    public static void showDialog(Dialog dialog, Activity activity) {
        // The isShowing check keeps repeated calls from showing the same dialog twice.
        if (dialog != null && activity != null && !activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void showRateDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity).setTitle("Rate Us")
                .setMessage("Enjoying Kali Ni Tidi? Please rate us on the Play Store.")
                .setPositiveButton("Rate Now", (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName()))))
                .setNegativeButton("Later", null).show();
    }
}
