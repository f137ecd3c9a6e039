/*
 * Works as the Android Application object, and also as a store of static helpers for player state
 * and number formatting. onCreate starts Mobile Ads, builds the shared AppOpenManager, and opens
 * the private "MindiOfflinePreference" SharedPreferences file. It then registers lifecycle
 * callbacks that offer an app-open ad to task-root activities, and stores a ContextHelper on the
 * AppConfig singleton. Every static getter and setter goes through the single static prefs field,
 * so calling any of them before onCreate assigns it throws a NullPointerException. Each key string
 * must match between its getter and its setter, and each getter's default is what a fresh install
 * sees.
 */
package com.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.welritia.kalinitidi.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;

/**
 * Extends MultiDexApplication, so the manifest must name this class as the application for
 * onCreate and the static state below to be set up.
 */
public class PreferenceManager extends MultiDexApplication {

    /**
     * Holds the runtime simple class name, used as the log tag in onMobileAdsInitialized.
     */
    private String tag = getClass().getSimpleName();

    /**
     * Set once in onCreate and read by the lifecycle callback, so it stays null until the
     * application has been created.
     */
    public static AppOpenManager appOpenManager;
    /**
     * Null until onCreate runs; every accessor in the class dereferences it directly.
     */
    static SharedPreferences prefs;
    /**
     * Captures the AppConfig singleton when the class loads; Updater and onActivityStopped read
     * versionName and activityStatus from it.
     */
    @SuppressLint("StaticFieldLeak")
    static AppConfig appData = AppConfig.getInstance();

    public static boolean getTempRemoveAds() {
        return prefs.getBoolean("temp_remove_ads", false);
    }


    /**
     * Keeps the first whitespace-separated word and adds the initial of the second, so "first
     * second third" becomes "first s.". A single word comes back unchanged, and an empty string
     * returns "". A null argument throws.
     */
    public static String abbreviateName(String s) {
        // Splits on runs of whitespace, so repeated spaces do not create empty words between
        // names. Leading whitespace does yield an empty first element, so " first last" becomes "
        // l.".
        String[] nameSeparated = s.split("\\s+");
        String abbreviatedName = nameSeparated[0];
        if (nameSeparated.length >= 2) {
            abbreviatedName += " " + nameSeparated[1].charAt(0) + ".";
        }
        return abbreviatedName;
    }

    public static boolean getSound() {
        return prefs.getBoolean("SOUND", true);
    }

    public static int getAdsPer() {
        return prefs.getInt("ads_per", 0);
    }

    public static String getUserName() {
        return prefs.getString("USER_NAME", "Guest");
    }

    public static int getGamePlayed() {
        return prefs.getInt("game_played", 0);
    }

    public static String getUserPicture() {
        return prefs.getString("USER_PICTURE", "");
    }

    public static int getGameWon() {
        return prefs.getInt("game_won", 0);
    }

    public static boolean getVibrate() {
        return prefs.getBoolean("VIBRATE", false);
    }

    public static int getCntOpen() {
        return prefs.getInt("cnt_open", 0);
    }

    public static String getVersion() {
        return prefs.getString("Version", "1.0");
    }

    /**
     * Returns 500 when no value has been stored.
     */
    public static int getVReward() {
        return prefs.getInt("v_reward", 500);
    }

    public static int getFdownload() {
        return prefs.getInt("fdownload", 0);
    }

    /**
     * The default is a drawable resource id, so the stored int is treated as a resource id and not
     * as an index.
     */
    public static int getProfilePic() {
        return prefs.getInt("profilepic", R.drawable.menew);
    }

    public static int getIsInstall() {
        return prefs.getInt("isInstall", 0);
    }

    /**
     * Reports true as soon as any network the ConnectivityManager lists says it is connected. A
     * missing service or a null array gives false.
     */
    public static boolean hasNetworkConnection(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfoArray = null;
        if (connectivityManager != null) {
            netInfoArray = connectivityManager.getAllNetworkInfo();
        }
        // Without a connectivity service the array stays null and the loop is skipped, which leads
        // to the false result.
        if (netInfoArray != null)
            for (NetworkInfo netInfo : netInfoArray) {
                if (netInfo.isConnected())
                    return true;
            }
        return false;
    }

    public static boolean getRemoveAdPurchased() {
        return prefs.getBoolean("SetremoveAdPurchased1", false);
    }

    /**
     * Receives the Mobile Ads initialization callback registered in onCreate. It only logs and
     * ignores the adapter status.
     */
    private void onMobileAdsInitialized(InitializationStatus initializationStatus) {
        Log.e(tag, "onCreate: mobile ads initialized. ");
    }

    // Shortens large chip amounts with a T / B / M / L suffix; smaller amounts use the shared formatter.
    public static String formatChips(long value) {
        // Any exception escaping the formatting below lands in the outer catch, which falls back
        // to the plain digits of value.
        try {
            long divisor = 0;
            String suffix = null;
            // The thresholds are tested from largest to smallest, so each value picks the biggest
            // divisor it reaches. For example, 2,500,000,000 takes the billion branch and never
            // the million branch.
            if (value >= 1000000000000L) {
                divisor = 1000000000000L;
                suffix = "T";
            } else if (value >= 1000000000) {
                divisor = 1000000000;
                suffix = " B";

            } else if (value >= 1000000) {
                divisor = 1000000;
                suffix = " M";
            } else if (value >= 100000) {
                divisor = 100000;
                suffix = "L";
            } else {
                // Values below 100,000, including zero and all negatives, skip the suffix logic
                // entirely.
                return AppConfig.chipsFormatter.format(value);
            }

            String returnVal = "";
            // Splits the decimal text of the quotient at the point. For example, 1,250,000 /
            // 1,000,000 gives "1.25", which yields ["1", "25"].
            String[] parts = String.valueOf(((double) value / divisor)).split("\\.");
            DebugLog.log("_CHIPS FORMAT CHECK >>>> dString[]:" + Arrays.toString(parts));
            if (parts.length > 1) {
                try {
                    // A single fraction digit is kept unless it is "0". So 1,000,000 becomes "1"
                    // plus the suffix, and 1,200,000 becomes "1.2" plus the suffix.
                    if (parts[1].length() < 2) {
                        if (parts[1].substring(0, 1).equals("0")) {
                            return parts[0] + " " + suffix;
                        } else {
                            returnVal = parts[0] + "." + parts[1].substring(0, parts[1].length()) + " " + suffix;
                        }
                    } else if (parts[1].substring(0, 2).equals("00")) {
                        return parts[0] + " " + suffix;
                    } else if (parts[1].substring(0, 1).equals("0") || !parts[1].substring(1, 2).equals("0")) {
                        returnVal = parts[0] + "." + parts[1].substring(0, 2) + " " + suffix;
                    } else {
                        return parts[0] + "." + parts[1].substring(0, 1) + " " + suffix;
                    }
                    DebugLog.log("_CHIPS FORMAT CHECK >>>> IF >>> try >>> returnVal:" + returnVal + "  iteration:" + suffix);
                } catch (Exception e) {
                    e.printStackTrace();
                    double d = (double) value / divisor;
                    returnVal = roundToTwoDecimals(d) + " " + suffix;
                    DebugLog.log("_CHIPS FORMAT CHECK >>>> IF >>> catch >>> returnVal:" + returnVal + "  iteration:" + suffix);
                }
            } else {

                // When the quotient text has no fractional part to split off, the value is rounded
                // numerically instead of being cut as text.
                double d = (double) value / divisor;
                returnVal = roundToTwoDecimals(d) + " " + suffix;
                DebugLog.log("_CHIPS FORMAT CHECK >>>> ELSE >>> returnVal:" + returnVal + "  iteration:" + suffix);
            }

            DebugLog.log("_CHIPS FORMAT CHECK >>>> FINAL *************>>> returnVal:" + returnVal);
            return returnVal;
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(value);
        }
    }

    /**
     * Rounds with DecimalFormat's default half-even mode to at most two fraction digits, then
     * parses the text back to a double. For example, 1.234 becomes 1.23 and 2.0 stays 2.0.
     */
    public static double roundToTwoDecimals(double d) {
        // Locale.US fixes '.' as the decimal separator, so Double.valueOf can parse the output on
        // devices whose locale uses a comma. The pattern has no grouping, so no thousands
        // separators appear.
        DecimalFormat twoDForm = new DecimalFormat("###.##", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(twoDForm.format(d));
    }

    public static void setPlayingBonusCollectCount(int playing_bonus_collect_count) {
        prefs.edit().putInt("playing_bonus_collect_count", playing_bonus_collect_count).apply();
    }

    /**
     * Stored as a long under "CHIPS"; getChips reads the same key with a starting balance of
     * 15000.
     */
    public static void setChips(long value) {
        prefs.edit().putLong("CHIPS", value).apply();
    }

    public static void setMark(int value) {
        prefs.edit().putInt("mark", value).apply();
    }

    public static void setCollectDate(int value) {
        prefs.edit().putInt("COLLECT_DATE", value).apply();
    }

    public static void setGameWin(int value) {
        prefs.edit().putInt("GameWin", value).apply();
    }

    public static void setDailyBonusCollectCount(int value) {
        prefs.edit().putInt("DB_COLLECT_COUNT", value).apply();
    }

    public static void setHourly(boolean value) {
        prefs.edit().putBoolean("hourly", value).apply();
    }

    public static void setDailyBonusDate(int value) {
        prefs.edit().putInt("DB_DATE", value).apply();
    }

    public static void setNotification(boolean value) {
        prefs.edit().putBoolean("Notification", value).apply();
    }

    public static void setDailyBonusCollected(boolean value) {
        prefs.edit().putBoolean("SetDBcollected", value).apply();
    }

    public static void setRateCount(int value) {
        prefs.edit().putInt("RateCount", value).apply();
    }

    public static void setQuestResetDate(int value) {
        // The key "_DATE" is shared with getQuestResetDate, so the two must change together.
        prefs.edit().putInt("_DATE", value).apply();
    }

    public static void setRateUsClick(boolean isClicked) {
        // commit writes to disk synchronously, unlike the apply calls elsewhere. Its boolean
        // success result is discarded.
        prefs.edit().putBoolean("RateUs_Click", isClicked).commit();
    }

    public static void setEasyGameCount(int value) {
        prefs.edit().putInt("EASY_GAME_COUNT", value).apply();
    }

    public static void setRateUsNeverClick(boolean isClicked) {
        prefs.edit().putBoolean("RateUs_Never_Click", isClicked).commit();
    }

    public static void setExitCounter(int value) {
        // Also committed synchronously, so the value is on disk before the call returns.
        prefs.edit().putInt("Exit_COUNTER", value).commit();
    }

    public static void setShowBannerAds(String value) {
        prefs.edit().putString("show_banner_ads", value).apply();
    }

    public static void setFirstTime(int value) {
        prefs.edit().putInt("FIRST_TIME", value).apply();
    }

    public static void setTempRemoveAds(boolean value) {
        prefs.edit().putBoolean("temp_remove_ads", value).apply();
    }

    public static void setGamePlayCount(long gamePlayCount) {
        prefs.edit().putLong("GamePlayCount", gamePlayCount).apply();
    }

    public static void setGamePlayed(int value) {
        // Uses the same "game_played" key as getGamePlayed and is written with a blocking commit.
        prefs.edit().putInt("game_played", value).commit();
    }

    public static void setId(String id) {
        prefs.edit().putString("ID", id).apply();
    }

    public static void setGameWon(int value) {
        prefs.edit().putInt("game_won", value).apply();
    }

    public static void setPurchased(boolean value) {
        prefs.edit().putBoolean("PURCHASED", value).apply();
    }

    public static void setCntOpen(int value) {
        // Committed synchronously under "cnt_open", the key getCntOpen reads.
        prefs.edit().putInt("cnt_open", value).commit();
    }

    public static void setQuest1DeckWonCalimLife(int quest_1DeckWon_calim_life) {
        prefs.edit().putInt("quest_knock_calim_life",quest_1DeckWon_calim_life).apply();
    }

    /**
     * The Integer is unboxed by putInt, so passing null throws a NullPointerException.
     */
    public static void setProfilePic(Integer resId) {
        prefs.edit().putInt("profilepic", resId).apply();
    }

    public static void setQuest1DeckWonCalimToday(int quest_1DeckWon_calim_today) {
        prefs.edit().putInt("quest_knock_calim_today",quest_1DeckWon_calim_today).apply();
    }

    public static void setQuest1DeckWon(int quest_1DeckWon) {
        prefs.edit().putInt("quest_knock",quest_1DeckWon).apply();
    }

    /**
     * A player with no stored balance starts with 15000 chips.
     */
    public static long getChips() {
        return prefs.getLong("CHIPS", 15000);
    }

    public static void setQuest1DeckWonToday(int quest_1DeckWon_today) {
        prefs.edit().putInt("quest_knock_today",quest_1DeckWon_today).apply();
    }

    public static int getDailyBonusCollectCount() {
        return prefs.getInt("DB_COLLECT_COUNT", 0);
    }

    public static void setQuest2DeckWonCalimLife(int quest_2DeckWon_calim_life) {
        prefs.edit().putInt("quest_2DeckWon_calim_life",quest_2DeckWon_calim_life).apply();
    }

    public static int getDailyBonusDate() {
        return prefs.getInt("DB_DATE", 0);
    }

    public static void setQuest2DeckWonCalimToday(int quest_2DeckWon_calim_today) {
        prefs.edit().putInt("quest_2DeckWon_calim_today",quest_2DeckWon_calim_today).apply();
    }

    public static boolean isDailyBonusCollected() {
        return prefs.getBoolean("SetDBcollected", false);
    }

    public static void setQuest2DeckWon(int quest_2DeckWon) {
        prefs.edit().putInt("quest_2DeckWon",quest_2DeckWon).apply();
    }

    public static int getQuestResetDate() {
        return prefs.getInt("_DATE", 0);
    }

    public static void setQuest2DeckWonToday(int quest_2DeckWon_today) {
        prefs.edit().putInt("quest_2DeckWon_today", quest_2DeckWon_today).apply();
    }

    public static int getEasyGameCount() {
        return prefs.getInt("EASY_GAME_COUNT", 0);
    }

    public static void setQuest3DeckWonCalimLife(int quest_3DeckWon_calim_life) {
        prefs.edit().putInt("quest_3DeckWon_calim_life",quest_3DeckWon_calim_life).apply();
    }

    public static int getExitCounter() {
        return prefs.getInt("Exit_COUNTER", 0);
    }

    public static void setQuest3DeckWonCalimToday(int quest_3DeckWon_calim_today) {
        prefs.edit().putInt("quest_3DeckWon_calim_today",quest_3DeckWon_calim_today).apply();
    }

    public static int getFirstTime() {
        return prefs.getInt("FIRST_TIME", 0);
    }

    public static void setQuest3DeckWon(int quest_3DeckWon) {
        prefs.edit().putInt("quest_3DeckWon",quest_3DeckWon).apply();
    }

    public static long getGamePlayCount() {
        return prefs.getLong("GamePlayCount", 0);
    }

    public static void setQuest3DeckWonToday(int quest_3DeckWon_today) {
        prefs.edit().putInt("quest_3DeckWon_today", quest_3DeckWon_today).apply();
    }

    /**
     * Returns the built-in default string when no "ID" has been stored through setId.
     */
    public static  String getId() {
        return prefs.getString("ID", "ifjaffiggb7777");
    }

    public static void setQuestShare(int quest_share) {
        prefs.edit().putInt("quest_share",quest_share).apply();
    }

    public static boolean isPurchased() {
        return prefs.getBoolean("PURCHASED", false);
    }

    public static void setQuestWatchVideo(int quest_watchvideo) {
        prefs.edit().putInt("quest_watchvideo",quest_watchvideo).apply();
    }

    /**
     * Formats a decimal digit string with US grouping, so "1234567" becomes "1,234,567".
     */
    public static String formatNumber(String s) {
        // Both a real null and the literal text "null" are shown as "0".
        if(s != null && !s.equals("null")) {
            NumberFormat f = NumberFormat.getNumberInstance(Locale.US);
            // Throws NumberFormatException for text that is not a plain long, and this method does
            // not catch it.
            long l = Long.parseLong(s);
            return f.format(l);
        } else {
            return "0";
        }

    }

    public static void setSound(boolean value) {
        prefs.edit().putBoolean("SOUND", value).apply();
    }

    public static int getQuest1DeckWonCalimLife() {
        return prefs.getInt("quest_knock_calim_life",0);
    }

    public static void setUserName(String s) {
        // Committed synchronously, so the new name is on disk before the call returns.
        prefs.edit().putString("USER_NAME", s).commit();
    }

    public static int getQuest1DeckWonCalimToday() {
        return prefs.getInt("quest_knock_calim_today",0);
    }

    public static void setUserPicture(String user_picture) {
        prefs.edit().putString("USER_PICTURE", user_picture).apply();
    }

    public static int getQuest1DeckWon() {
        return prefs.getInt("quest_knock",0);
    }



    public static void setVibrate(boolean value) {
        prefs.edit().putBoolean("VIBRATE", value).apply();
    }

    public static int getQuest1DeckWonToday() {
        return prefs.getInt("quest_knock_today",0);
    }

    public static void setIsInstall(int isInstall) {
        prefs.edit().putInt("isInstall", isInstall).apply();
    }

    public static int getQuest2DeckWonCalimLife() {
        return prefs.getInt("quest_2DeckWon_calim_life",0);
    }

    public static void setRemoveAdPurchased(boolean value) {
        prefs.edit().putBoolean("SetremoveAdPurchased1", value).apply();
    }

    public static int getQuest2DeckWonCalimToday() {
        return prefs.getInt("quest_2DeckWon_calim_today",0);
    }

    public static int getPlayingBonusCollectCount() {
        return prefs.getInt("playing_bonus_collect_count",0);
    }






    public static int getQuest2DeckWon() {
        return prefs.getInt("quest_2DeckWon",0);
    }

    public static int getMark() {
        // Unlike most counters here, this one defaults to 1 instead of 0.
        return prefs.getInt("mark",1);
    }


    public static int getQuest2DeckWonToday() {
        return prefs.getInt("quest_2DeckWon_today",0);
    }

    public static int getGameWin() {
        return prefs.getInt("GameWin", 0);
    }

    public static int getQuest3DeckWonCalimLife() {
        return prefs.getInt("quest_3DeckWon_calim_life",0);
    }


    public static boolean isRated() {
        return prefs.getBoolean("isRated", false);
    }

    public static int getQuest3DeckWonCalimToday() {
        return prefs.getInt("quest_3DeckWon_calim_today",0);
    }

    public static boolean isNotification() {
        // Notifications count as enabled until setNotification stores false.
        return prefs.getBoolean("Notification", true);
    }

    public static int getQuest3DeckWon() {
        return prefs.getInt("quest_3DeckWon",0);
    }

    public static int getRateCount() {
        return prefs.getInt("RateCount", 0);
    }

    public static int getQuest3DeckWonToday() {
        return prefs.getInt("quest_3DeckWon_today",0);
    }

    public static boolean isRateUsClick() {
        return prefs.getBoolean("RateUs_Click", false);
    }

    public static int getQuestShare() {
        return prefs.getInt("quest_share",0);
    }

    public static boolean isRateUsNeverClick() {
        return prefs.getBoolean("RateUs_Never_Click", false);
    }

    public static int getQuestWatchVideo() {
        return prefs.getInt("quest_watchvideo",0);
    }

    public static String getShowBannerAds() {
        // Defaults to the text "[]" rather than an empty string.
        return prefs.getString("show_banner_ads", "[]");
    }

    public static int getCollectDate() {
        return prefs.getInt("COLLECT_DATE", 0);
    }

    public static int getAvatarIndex() {
        return prefs.getInt("avatar_index", 0);
    }

    public static void setAvatarIndex(int value) {
        prefs.edit().putInt("avatar_index", value).apply();
    }

    public static int getForceUpdate() {
        return prefs.getInt("force_update", 0);
    }

    public static int getTutorialState() {
        return prefs.getInt("tutorial_state", 0);
    }

    public static void setTutorialState(int value) {
        prefs.edit().putInt("tutorial_state", value).apply();
    }

    public static void setInstallDate(int value) {
        prefs.edit().putInt("install_date", value).apply();
    }

    public static void setBonusStreak(int value) {
        prefs.edit().putInt("bonus_streak", value).apply();
    }

    public static void setDailyQuestDone(boolean value) {
        prefs.edit().putBoolean("daily_quest_done", value).apply();
    }

    // The claims of the day's quests: the dashboard clears them with the quest counters each day.
    public static void setQuestRewardClaimed(boolean value) {
        // Writes 1 for true and 0 for false to each of the three quest keys. These are three
        // separate apply edits, not a single batched one.
        setQuest1DeckWonCalimToday(value ? 1 : 0);
        setQuest2DeckWonCalimToday(value ? 1 : 0);
        setQuest3DeckWonCalimToday(value ? 1 : 0);
    }

    public static int getQuestWinTodayCount() {
        return prefs.getInt("quest_win_today", 0);
    }

    public static void setQuestWinTodayCount(int value) {
        prefs.edit().putInt("quest_win_today", value).apply();
    }

    public static int getQuestPlayTodayCount() {
        return prefs.getInt("quest_play_today", 0);
    }

    public static void setQuestPlayTodayCount(int value) {
        prefs.edit().putInt("quest_play_today", value).apply();
    }

    public static int getLostRewardCloseCount() {
        return prefs.getInt("lost_reward_close_count", 0);
    }

    public static void setLostRewardCloseCount(int value) {
        prefs.edit().putInt("lost_reward_close_count", value).apply();
    }

    public static void setPendingGame(int value) {
        prefs.edit().putInt("pending_game", value).apply();
    }

    // Records the installed version: hasUpdate() is true on the first start after an install or an update.
    public static final Updater updater = new Updater();

    /**
     * Compares the version name stored in preferences with the running app's version name from
     * AppConfig. It needs prefs, so it only works after onCreate.
     */
    public static class Updater {

        /**
         * A null versionName is treated as "" so the comparison below never sees null.
         */
        private String installedVersion() {
            return appData.versionName != null ? appData.versionName : "";
        }

        /**
         * A missing "app_version" reads as "", so the first run reports an update whenever
         * versionName is non-empty. If versionName is null, it reports none.
         */
        public boolean hasUpdate() {
            return !prefs.getString("app_version", "").equals(installedVersion());
        }

        /**
         * Stores the current version, so hasUpdate stays false until versionName changes again.
         */
        public void applyUpdate() {
            prefs.edit().putString("app_version", installedVersion()).apply();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files as soon as a base context exists, before onCreate and
        // any code that needs classes from those files.
        MultiDex.install(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Initialization runs asynchronously, and onMobileAdsInitialized is called back when it
        // completes.
        MobileAds.initialize(this, this::onMobileAdsInitialized);
        // The AppOpenManager is built before prefs is assigned, so any static accessor of this
        // class reached from its constructor would find prefs still null.
        appOpenManager = new AppOpenManager(this);
        // Opens the private preferences file that every static getter and setter here reads and
        // writes.
        prefs = getSharedPreferences("MindiOfflinePreference", MODE_PRIVATE);
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Only the task-root activity, the first one in its task, is offered an app-open
                // ad. Activities opened on top of it are not.
                if (activity.isTaskRoot()) {
                    // launcher activity
                    appOpenManager.showAdIfAvailable(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Only logs the AppConfig activityStatus when any activity stops; the other
                // callbacks do nothing.
                DebugLog.log(">>>>> VVVVV onActivityStopped >>>> " + appData.activityStatus);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

        });
        // Done last in onCreate, so code that reads contextHelper during the earlier steps does
        // not see this instance yet.
        AppConfig.getInstance().contextHelper = ContextHelper.create(this);


    }

}
