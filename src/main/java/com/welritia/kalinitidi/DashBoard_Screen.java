/*
 * Runs the main lobby of a card game. It shows the player's name, picture and chip balance from
 * PreferenceManager, and sends dashboard taps to the game, quest, shop, profile and settings
 * screens. onCreate builds the views, the static messageHandler, the rewarded and interstitial
 * ads, billing and the notification alarms, then shows a banner or a promo dialog. onResume
 * re-reads the balance, recomputes the default boot value and may open the daily bonus screen.
 * Other screens reach back through the static messageHandler and rewardedAd, and the rewarded
 * listener routes each payout by the AppConfig flags. Every chip grant is a read-add-write on
 * PreferenceManager followed by a display refresh.
 */
package com.welritia.kalinitidi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingResult;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.service.ExtraKeys;
import com.service.MessageCodes;
import com.service.NotifyUser;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.utils.PreferenceManager;
import com.utils.RoundedImageView;
import com.utils.NativeAdManager;
import com.utils.AppConfig;
import com.utils.FontLoader;
import com.utils.InitManager;
import com.utils.DebugLog;
import com.utils.AppHelper;

import ads.InterstitialListener;
import ads.InterstitialManager;
import ads.RewardListener;
import ads.RewardedAdManager;
import lib.billing.BillingManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is also the click listener for every dashboard button. onClick matches the tapped
 * view against the stored fields, not against ids, so a view must be assigned to its field in
 * initViews or initBannerButtons before its tap can be routed.
 */
public class DashBoard_Screen extends FullScreenActivity implements View.OnClickListener {
    /**
     * Set by the rewarded listener's onAdLoaded. It is cleared when the ad is shown, dismissed or
     * pays out. It is static so other screens can read it, and onAdFailed reloads only while it is
     * still true.
     */
    public static boolean rewardAdLoaded = false;
    ImageView tableSelectButton;
    private ImageView achievementButton;
    private ImageView questButton;
    ImageView videoAdFrame;
    TextView chipsText;
    ImageView frameImage;
    TextView profileName;
    RoundedImageView profileImage;
    Button chipButton;
    ImageView leaderboardButton;
    ImageView settingButton;
    ImageView helpButton;
    ImageView playNowButton1;
    ImageView playNowButton2;
    ImageView playNowButton3;
    RelativeLayout nativeAdFrame;
    RelativeLayout adContainer;
    AlarmManager alarmManager;
    BillingManager billingManager;
    ImageView imageBanner;
    ImageView crossBannerButton;
    private Dialog promoDialog;
    AnimationDrawable videoFrameAnimation;
    FontLoader fontLoader;
    Dialog bannerDialog;
    NativeAdManager adManager;
    AppConfig appData = AppConfig.getInstance();
    /**
     * Opened by the imgfb button in onClick, and only when isNetworkAvailable reports a connected
     * network.
     */
    public static String FacebookUrl = "https://www.facebook.com/examplestudio/";
    /**
     * Default stake passed to startGame by the play buttons and by messages 2020 and 1005.
     * onCreate and onResume recompute it from appData.bootValues and the balance, and both fall
     * back to 500 or 100, so after either runs it is never zero.
     */
    int selectBootValue = 0;
    /**
     * Set only by the Picasso callback in showBannerAds. onBannerClicked ignores taps while it is
     * false, so a banner that failed to load cannot open a store page.
     */
    boolean isBannerLoaded = false;
    /**
     * elapsedRealtime of the last tap onClick accepted. A tap within 500 ms of it is dropped
     * before any branch runs.
     */
    private long mLastClickTime = 0;
    public Dialog updateDialog = null;
    /**
     * Prefix of the text sent by shareApp; a fixed short link is appended there before the chooser
     * opens.
     */
    String shareText = "Join me on world's first classic Kali Ni Tidi ";
    /**
     * Chip amount to be doubled by the next rewarded video. It is set from message 7500's arg1 and
     * zeroed by onUserEarnedReward after it pays out.
     */
    long pendingReward = 0;
    /**
     * When true, onUserEarnedReward pays pendingReward twice over, and onAdDismissed only clears
     * this flag instead of granting the standard video reward again.
     */
    boolean pendingDoubleReward = false;
    /**
     * Product ids queried from billing once the client is set up. onSkuDetailsLoaded uses each
     * id's position as the slot index in appData.skuDetailsList, so reordering this array changes
     * which slot holds which product.
     */
    String[] productIds = {"kalinitidichipspack3", "kalinitidichipspack2", "kalinitidichipspack4", "kalinitidichipspack1",
            "kalinitidiremoveads", "kalinitidiremoveads"};
    private TextView avatarTooltip;

    /**
     * Yes button of the tutorial dialog. It flags tutorial mode in the shared AppConfig, sets
     * gameType 1, and opens PlayingActivity with extra TUT set to 1. The help button in onClick
     * repeats the same steps.
     */
    private void startTutorial(View view) {


        appData.isTutorial = true;
        AppHelper.playClickSound();
        Intent i = new Intent(getApplicationContext(), PlayingActivity.class);
        i.putExtra("TUT", 1);

        appData.gameType = 1;
        startActivity(i);
        overridePendingTransition(R.anim.actanim, 0);


    }

    /**
     * Tapping the cross-promotion banner appends its packageName to the JSON list stored in
     * PreferenceManager. It then opens that package's Play Store page and dismisses the banner
     * dialog, whose dismiss listener opens the promo dialog next.
     */
    private void onBannerClicked(JSONObject object, View view) {


        if (isBannerLoaded) {

            try {
                // The stored list is appended to, never replaced or de-duplicated, so a package
                // clicked on two launches is recorded twice.
                JSONArray jsonArray = new JSONArray(PreferenceManager.getShowBannerAds());
                jsonArray.put(object.getString("packageName"));

                PreferenceManager.setShowBannerAds(jsonArray.toString());

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + object.getString("packageName")));
                startActivity(i);

                AppConfig.dismissDialog(bannerDialog);
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

    }

    /**
     * Second button of the tutorial dialog; it only plays the click sound and closes the dialog,
     * leaving the install flag untouched.
     */
    private void onTutorialCancel(View view) {

        AppHelper.playClickSound();
        AppConfig.dismissDialog(tutorialDialog);
    }

    /**
     * Wait dialog shown while a rewarded video loads. onAdLoaded swaps it for the ad when it is
     * still showing, and onAdFailed swaps it for a "not ready" alert.
     */
    private Dialog videoAddDialog;

    /**
     * Creates the shared static rewardedAd with a listener that decides who is paid. After a
     * rewarded close, the first AppConfig flag that is set (quest, daily bonus, mystery bonus,
     * scoreboard) picks which screen's static handler gets a message, and that flag is then
     * cleared. With no flag set, the dashboard pays its own video reward.
     */
    private void initRewardedAd() {

        rewardedAd = new RewardedAdManager(getApplicationContext(), new RewardListener() {

            @Override
            public void onAdDismissed(boolean isRewarded) {
                Log.e("CHECK", "onRewardedVideoAdClosed: ");
                // isRewarded is true only when the user earned the reward before closing. Each
                // branch below clears its own routing flag, so one video pays exactly one source.
                if (isRewarded) {
                    // The quest reward object is forwarded to QuestAdapter with code 2019. If that
                    // handler is already null, the message is dropped but the flag is still
                    // cleared.
                    if (AppConfig.isQuestVideo) {
                        Message message = new Message();
                        message.obj = AppConfig.questReward;
                        message.what = 2019;
                        if (QuestAdapter.messageHandler != null) {
                            QuestAdapter.messageHandler.sendMessage(message);
                        }
                        AppConfig.isQuestVideo = false;
                    } else if (AppConfig.isDailyBonusVideo) {

                        Log.e("Collect", "Dashboard>>>PreferenceManager.GetChips() ::" + PreferenceManager.getChips());

                        // If the daily bonus screen is still alive, it gets code 10083 and does
                        // its own crediting; this screen adds no chips on this path.
                        if (DailyBonus3.handler != null) {
                            Message message = new Message();
                            message.what = 10083;
                            DailyBonus3.handler.sendMessage(message);
                        }
                        AppConfig.isDailyBonusVideo = false;
                    } else if (AppConfig.isMysteryBonusVideo) {

                        // Mystery bonus path: same pattern as the daily bonus path, with code
                        // 12333 sent to the Magic_bonus handler.
                        if (Magic_bonus.handler != null) {
                            Message message = new Message();
                            message.what = 12333;
                            Magic_bonus.handler.sendMessage(message);
                        }
                        AppConfig.isMysteryBonusVideo = false;


                    } else if (AppConfig.isScoreboardVideo) {

                        Log.e("Collect", "isScoreboardVedio>>>PreferenceManager.GetChips() ::" + PreferenceManager.getChips());
                        // Scoreboard path: code 124742 goes to the GameStatus_two handler, which
                        // owns the payout for videos started there.
                        if (GameStatus_two.messageHandler != null) {
                            Message message = new Message();
                            message.what = 124742;
                            GameStatus_two.messageHandler.sendMessage(message);
                        }
                        AppConfig.isScoreboardVideo = false;


                    } else if (pendingDoubleReward) {
                        // the doubled chips were granted when the reward was earned
                        pendingDoubleReward = false;
                    } else {
                        Log.e("Collect", "GiveVideoChips_free>>>PreferenceManager.GetChips() ::" + PreferenceManager.getChips());


                        // Plain dashboard video. grantChips adds getVReward to the balance and
                        // then offers another video through showWatchVideoDialog.
                        grantChips(PreferenceManager.getVReward());
                    }

                    rewardInProgress = false;
                } else {

                    // Closed without a reward. The scoreboard screen hears code 2323222, and every
                    // routing flag is cleared so the next video is not credited to a stale source.
                    if (GameStatus_two.messageHandler != null) {
                        GameStatus_two.messageHandler.sendEmptyMessage(2323222);
                    }

                    AppConfig.isMysteryBonusVideo = false;
                    AppConfig.isDailyBonusVideo = false;
                    AppConfig.isQuestVideo = false;
                    AppConfig.isScoreboardVideo = false;
                }
                // Starts loading the next video right away, so a ready ad is usually waiting for
                // the next tap.
                if (rewardedAd != null) {
                    if (!rewardedAd.isAdReady()) {
                        rewardedAd.loadAd();
                    }
                }

                rewardAdLoaded = false;


            }

            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                Log.e("CHECK", "onRewarded: ");
                rewardAdLoaded = false;
                // Only the double-reward path pays inside this callback; every other source is
                // paid in onAdDismissed. For example, message 7500 with arg1 250 stores
                // pendingReward 250, and this grants 500 chips, then resets pendingReward to 0.
                if (pendingDoubleReward) {
                    if (pendingReward != 0) {
                        Log.e("OnRewaRD", "onRewarded:1111 ");
                        Log.e("Collect", "onRewarded >>>PreferenceManager.GetChips() ::" + PreferenceManager.getChips());


                        grantChips((int) (pendingReward * 2));

                        pendingReward = 0;
                    }
                }
            }

            @Override
            public void onAdLoaded() {
                Log.e("visible", "onRewarded VideoAdLoaded: ");

                rewardAdLoaded = true;


                // The wait dialog is still showing when the user tapped while the ad was loading.
                // Dismissing it and showing the ad completes that request without another tap.
                if (videoAddDialog != null && videoAddDialog.isShowing()) {

                    videoAddDialog.dismiss();

                    rewardedAd.show(DashBoard_Screen.this);
                }

                // Code 2323111 lets the scoreboard screen reveal its video option now that an ad
                // is ready.
                if (GameStatus_two.messageHandler != null) {
                    Log.e("visible", "Dashboard >>SCOREBOEARD_VEDIO_VISIBLE");
                    GameStatus_two.messageHandler.sendEmptyMessage(2323111);
                }

            }

            @Override
            public void onAdFailed(AdError error) {
                Log.e("CHECK", "onRewardedVideoAdFailedToLoad: ");
                // A load failure while the wait dialog is up replaces the dialog with an alert, so
                // the user is not left waiting on a dialog that no load will close.
                if (videoAddDialog != null) {
                    if (videoAddDialog.isShowing()) {
                        videoAddDialog.dismiss();
                        appData.showAlert(DashBoard_Screen.this, "Please wait.\n Video is not ready.", "Alert", false, 0);
                    }
                }

                // Retries only while rewardAdLoaded is still true. After a show or dismissal has
                // cleared it, a failure here does not trigger another load.
                if (rewardAdLoaded) {
                    if (rewardedAd != null) {
                        if (!rewardedAd.isAdReady()) {
                            rewardedAd.loadAd();
                        }
                    }
                }

            }

            @Override
            public void onAdShown() {
                Log.e("CHECK", "onRewardedVideoAdOpened: ");

                rewardAdLoaded = false;

            }
        });
    }

    /**
     * Stores an interstitial manager in the static AppConfig.interstitialAd, where this screen and
     * others can use it. Its listener only logs. showInterstitialAd and showInterstitialIfNoAds
     * both check isAdReady before they show it.
     */
    private void initInterstitialAd() {

        AppConfig.interstitialAd = new InterstitialManager(this, new InterstitialListener() {

            @Override
            public void onAdLoaded() {
                DebugLog.log("DashBoard_Screen", "interstitial loaded");
            }

            @Override
            public void onAdFailed(AdError error) {
                DebugLog.log("DashBoard_Screen", "interstitial failed: " + error.getMessage());
            }

            @Override
            public void onAdShown() {
                DebugLog.log("DashBoard_Screen", "interstitial shown");
            }

            @Override
            public void onAdDismissed() {
                DebugLog.log("DashBoard_Screen", "interstitial dismissed");
            }
        });
    }

    /**
     * Binds a loaded native ad into the inflated view. The whole main_layout is registered as the
     * call-to-action view, so it is hidden when the ad has no headline. The icon view collapses to
     * GONE when the ad has no icon. With a null ad the views are registered but setNativeAd is
     * never called.
     */
    private void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        TextView headlineView = adView.findViewById(R.id.txt_event);
        adView.setCallToActionView(adView.findViewById(R.id.main_layout));
        adView.setIconView(adView.findViewById(R.id.icon));

        if (nativeAd != null) {
            if (nativeAd.getHeadline() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                headlineView.setText(nativeAd.getHeadline());
            }
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            // setNativeAd runs after the call-to-action and icon views are registered, so the ad
            // SDK knows which child views to track for clicks.
            adView.setNativeAd(nativeAd);

        }
    }

    /**
     * First promo button: plays the click sound and closes the promo dialog without opening
     * anything else.
     */
    private void onPromoDismiss(View view) {

        AppHelper.playClickSound();
        promoDialog.dismiss();
    }

    /**
     * Counts seconds while the user is away in a share target. startTimer creates it, and
     * stopTimer is called from onResume when awaitingShareResult is set.
     */
    private Timer timerInstance;

    /**
     * Called by the NativeAdManager listener when the shared ad has loaded. It inflates a fresh ad
     * view each time, replaces whatever adContainer held, and only then makes the greedyDash frame
     * visible.
     */
    private void showNativeAd() {

        NativeAdView adView = (NativeAdView) getLayoutInflater()
                .inflate(R.layout.ad_unifiednewfinal, null);

        populateNativeAd(NativeAdManager.getInstance().nativeAd, adView);
        adContainer.removeAllViews();
        adContainer.addView(adView);

        nativeAdFrame.setVisibility(View.VISIBLE);


    }


    /**
     * Re-applies name, picture and chip text from PreferenceManager. onResume calls it, and so
     * does MessageCodes.RESULT on messageHandler. Any exception is logged and the remaining steps
     * are skipped.
     */
    @SuppressLint("SetTextI18n")
    private void refreshProfileView() {
        try {
            // Names of 8 or more characters are cut to their first 6 plus an ellipsis, so
            // "Champion99" shows as "Champi...". A 7-character name is shown in full.
            if (PreferenceManager.getUserName().length() >= 8) {
                profileName.setText(PreferenceManager.getUserName().substring(0, 6) + "...");
            } else {
                profileName.setText(PreferenceManager.getUserName());
            }


            DebugLog.log("KKKKKKKKKKKKKKK>>> Google Play Service >>> REFRECE DATA >>> onresume >>> get_picPath" + PreferenceManager.getUserPicture());

            Drawable coverImage = null;
            if (PreferenceManager.getUserPicture().length() > 0) {
                coverImage = Drawable.createFromPath(PreferenceManager.getUserPicture());
                if (coverImage != null) {
                    DebugLog.log("KKKKKKKKKKKKKKK>>> Google Play Service >>> REFRECE DATA >>> onresume >>> coverImage11" + coverImage);
                    ((BitmapDrawable) coverImage).getBitmap();
                } else {
                    DebugLog.log("KKKKKKKKKKKKKKK>>> Google Play Service >>> REFRECE DATA >>> onresume >>> coverImage22" + coverImage);
                    BitmapFactory.decodeResource(getResources(), PreferenceManager.getProfilePic());
                }

            } else {
                BitmapFactory.decodeResource(getResources(), PreferenceManager.getProfilePic());
            }

            // A stored path that Drawable.createFromPath cannot decode falls back to
            // loadProfileImage. That method also clears the stored path when its file is gone.
            if (PreferenceManager.getUserPicture().length() > 0) {
                Drawable mydrawable = Drawable.createFromPath(PreferenceManager.getUserPicture());
                if (mydrawable != null) {
                    profileImage.setImageDrawable(mydrawable);

                } else {
                    loadProfileImage();
                }
            } else {
                loadProfileImage();
            }


            appData.chips = PreferenceManager.getChips();
            // Below one million the shared AppConfig.chipsFormatter is used; from one million
            // upward, PreferenceManager.formatChips produces the text. updateChipsDisplay uses the
            // same threshold.
            if (PreferenceManager.getChips() < 1000000) {
                chipButton.setText("" + AppConfig.chipsFormatter.format(appData.chips));
            } else {
                chipButton.setText("" + PreferenceManager.formatChips(appData.chips));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second promo button: closes the dialog and opens the promoted app's Play Store page with an
     * ACTION_VIEW intent.
     */
    private void onPromoPlayStoreClicked(View view) {

        AppHelper.playClickSound();
        promoDialog.dismiss();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.welritia.mindioffline"));
        startActivity(i);
    }

    /**
     * Arms four one-shot RTC_WAKEUP alarms at 13:00 that broadcast to NotifyUser, using request
     * codes 13, 14, 30 and 31. Each code identifies its own PendingIntent, so running this again
     * replaces those four alarms rather than adding more.
     */
    private void scheduleFirstNotifications() {
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Calendar calendar13 = Calendar.getInstance();
        calendar13.setTimeInMillis(System.currentTimeMillis());
        calendar13.set(Calendar.HOUR_OF_DAY, 13);
        calendar13.set(Calendar.MINUTE, 0);
        // If 13:00 has already passed today, the first alarm moves to tomorrow. For example,
        // called at 15:30 on day 100, the first alarm fires at 13:00 on day 101.
        if (calendar13.getTimeInMillis() < System.currentTimeMillis()) {
            calendar13.add(Calendar.DAY_OF_YEAR, 1);
        }
        Intent myIntent13 = new Intent(this, NotifyUser.class);
        PendingIntent pendingIntent13 = PendingIntent.getBroadcast(this, 13, myIntent13, PendingIntent.FLAG_UPDATE_CURRENT);

        // FLAG_NO_CREATE returns null unless a matching PendingIntent already exists. This detects
        // an alarm armed by an earlier run and cancels it before re-arming with the fresh intent.
        boolean alarmRunning2 = (PendingIntent.getBroadcast(this, 13, myIntent13, PendingIntent.FLAG_NO_CREATE) != null);
        if (alarmRunning2) {
            alarmManager.cancel(pendingIntent13);
        }
        pendingIntent13 = PendingIntent.getBroadcast(this, 13, myIntent13, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar13.getTimeInMillis(), pendingIntent13);


        // The same calendar is advanced cumulatively: +1 day here, then +3 and +5 below.
        // Continuing the example, the four alarms fire on days 101, 102, 105 and 110.
        calendar13.set(Calendar.HOUR_OF_DAY, 13);

        calendar13.set(Calendar.MINUTE, 0);
        // Raising DAY_OF_YEAR past the year's last day works because Calendar is lenient by
        // default and rolls the overflow into the next year.
        calendar13.set(Calendar.DAY_OF_YEAR, calendar13.get(Calendar.DAY_OF_YEAR) + 1);
        Intent myIntent14 = new Intent(this, NotifyUser.class);
        PendingIntent pendingIntent14 = PendingIntent.getBroadcast(this, 14, myIntent14,
                PendingIntent.FLAG_UPDATE_CURRENT);

        boolean alarmRunning = (PendingIntent.getBroadcast(this, 14, myIntent14, PendingIntent.FLAG_NO_CREATE) != null);
        if (alarmRunning) {
            alarmManager.cancel(pendingIntent14);
        }
        pendingIntent14 = PendingIntent.getBroadcast(this, 14, myIntent14, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar13.getTimeInMillis(), pendingIntent14);


        calendar13.set(Calendar.HOUR_OF_DAY, 13);

        calendar13.set(Calendar.MINUTE, 0);
        calendar13.set(Calendar.DAY_OF_YEAR, calendar13.get(Calendar.DAY_OF_YEAR) + 3);
        Intent myIntent30 = new Intent(this, NotifyUser.class);
        PendingIntent pendingIntent30 = PendingIntent.getBroadcast(this, 30, myIntent30,
                PendingIntent.FLAG_UPDATE_CURRENT);

        boolean alarmRunning3 = (PendingIntent.getBroadcast(this, 30, myIntent30, PendingIntent.FLAG_NO_CREATE) != null);
        if (alarmRunning3) {
            alarmManager.cancel(pendingIntent30);
        }
        pendingIntent30 = PendingIntent.getBroadcast(this, 30, myIntent30, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar13.getTimeInMillis(), pendingIntent30);


        calendar13.set(Calendar.HOUR_OF_DAY, 13);

        calendar13.set(Calendar.MINUTE, 0);
        calendar13.set(Calendar.DAY_OF_YEAR, calendar13.get(Calendar.DAY_OF_YEAR) + 5);
        Intent myIntent31 = new Intent(this, NotifyUser.class);
        PendingIntent pendingIntent31 = PendingIntent.getBroadcast(this, 31, myIntent31,
                PendingIntent.FLAG_UPDATE_CURRENT);
        boolean alarmRunning4 = (PendingIntent.getBroadcast(this, 31, myIntent31, PendingIntent.FLAG_NO_CREATE) != null);
        if (alarmRunning4) {
            alarmManager.cancel(pendingIntent31);
        }
        pendingIntent31 = PendingIntent.getBroadcast(this, 31, myIntent31, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar13.getTimeInMillis(), pendingIntent31);
        DebugLog.log("DashBoard_Screen", "First Notification setup done................!");

    }

    /**
     * The update button opens the store page through the market scheme. If no app handles that
     * scheme, ActivityNotFoundException switches to the web page instead. It then finishes the
     * activity and ends the process, so nothing after these calls runs.
     */
    private void onUpdateClicked(View view) {

        AppHelper.playClickSound();
        updateDialog.dismiss();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
        }
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);

    }


    /**
     * Arms both the 13:00 and the 21:00 alarm sets. onCreate calls it only while today's bonus is
     * still pending, and not on a first launch.
     */
    private void scheduleNotifications() {
        scheduleFirstNotifications();
        scheduleSecondNotifications();
    }


    /**
     * Same pattern as scheduleFirstNotifications, at 21:00 with request codes 21, 22, 32 and 33.
     * Those codes differ from the 13:00 set, so neither method cancels the other's alarms.
     */
    private void scheduleSecondNotifications() {
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Calendar calendar21 = Calendar.getInstance();
        calendar21.setTimeInMillis(System.currentTimeMillis());
        calendar21.set(Calendar.HOUR_OF_DAY, 21);
        calendar21.set(Calendar.MINUTE, 0);
        // If 21:00 has passed, the first alarm moves to tomorrow; called at 20:59 it still fires
        // today, one minute later.
        if (calendar21.getTimeInMillis() < System.currentTimeMillis()) {
            calendar21.add(Calendar.DAY_OF_YEAR, 1);
        }
        Intent myIntent21 = new Intent(this, NotifyUser.class);
        PendingIntent pendingIntent21 = PendingIntent.getBroadcast(this, 21, myIntent21, PendingIntent.FLAG_UPDATE_CURRENT);

        boolean alarmRunning21 = (PendingIntent.getBroadcast(this, 21, myIntent21, PendingIntent.FLAG_NO_CREATE) != null);
        if (alarmRunning21) {
            alarmManager.cancel(pendingIntent21);
        }
        pendingIntent21 = PendingIntent.getBroadcast(this, 21, myIntent21, PendingIntent.FLAG_UPDATE_CURRENT);

        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar21.getTimeInMillis(),
                pendingIntent21);


        calendar21.set(Calendar.HOUR_OF_DAY, 21);
        calendar21.set(Calendar.MINUTE, 0);
        // Cumulative offsets again: if the first 21:00 alarm falls on day D, the others fire on
        // D+1, D+4 and D+9.
        calendar21.set(Calendar.DAY_OF_YEAR, calendar21.get(Calendar.DAY_OF_YEAR) + 1);
        Intent myIntent22 = new Intent(this, NotifyUser.class);
        PendingIntent pendingIntent22 = PendingIntent.getBroadcast(this, 22, myIntent22,
                PendingIntent.FLAG_UPDATE_CURRENT);

        boolean alarmRunning22 = (PendingIntent.getBroadcast(this, 22, myIntent22, PendingIntent.FLAG_NO_CREATE) != null);
        if (alarmRunning22) {
            alarmManager.cancel(pendingIntent22);
        }
        pendingIntent22 = PendingIntent.getBroadcast(this, 22, myIntent22, PendingIntent.FLAG_UPDATE_CURRENT);

        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar21.getTimeInMillis(),
                pendingIntent22);


        calendar21.set(Calendar.HOUR_OF_DAY, 21);
        calendar21.set(Calendar.MINUTE, 0);
        calendar21.set(Calendar.DAY_OF_YEAR, calendar21.get(Calendar.DAY_OF_YEAR) + 3);
        Intent myIntent32 = new Intent(this, NotifyUser.class);
        PendingIntent pendingIntent32 = PendingIntent.getBroadcast(this, 32, myIntent32,
                PendingIntent.FLAG_UPDATE_CURRENT);

        boolean alarmRunning32 = (PendingIntent.getBroadcast(this, 32, myIntent32, PendingIntent.FLAG_NO_CREATE) != null);
        if (alarmRunning32) {
            alarmManager.cancel(pendingIntent32);
        }
        pendingIntent32 = PendingIntent.getBroadcast(this, 32, myIntent32, PendingIntent.FLAG_UPDATE_CURRENT);

        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar21.getTimeInMillis(),
                pendingIntent32);


        calendar21.set(Calendar.HOUR_OF_DAY, 21);

        calendar21.set(Calendar.MINUTE, 0);
        calendar21.set(Calendar.DAY_OF_YEAR, calendar21.get(Calendar.DAY_OF_YEAR) + 5);
        Intent myIntent33 = new Intent(this, NotifyUser.class);
        PendingIntent pendingIntent33 = PendingIntent.getBroadcast(this, 33, myIntent33,
                PendingIntent.FLAG_UPDATE_CURRENT);

        boolean alarmRunning33 = (PendingIntent.getBroadcast(this, 33, myIntent33, PendingIntent.FLAG_NO_CREATE) != null);
        if (alarmRunning33) {
            alarmManager.cancel(pendingIntent33);
        }
        pendingIntent33 = PendingIntent.getBroadcast(this, 33, myIntent33, PendingIntent.FLAG_UPDATE_CURRENT);

        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar21.getTimeInMillis(),
                pendingIntent33);


        DebugLog.log("DashBoard_Screen", "Second Notification setup done...................!");

    }

    /**
     * Cancel button of the optional update dialog. A first-launch user (getIsInstall 0) then gets
     * the tutorial offer, which checkForUpdate skipped because the update dialog was shown
     * instead.
     */
    private void onUpdateLaterClicked(View view) {

        AppHelper.playClickSound();
        updateDialog.dismiss();

        if (PreferenceManager.getIsInstall() == 0) {
            showTutorialDialog(this);
        }

    }


    /**
     * Shows one random cross-promotion banner from appData.bannerAds, or the promo dialog straight
     * away when the list is empty. The banner dialog is built once and reused. Each call reloads
     * the image through Picasso and rebinds the click and dismiss listeners. The dismiss listener
     * opens the promo dialog, so closing the banner by either route leads into the promo.
     */
    private void showBannerAds() {
        JSONObject jsonObject = null;
        try {

            Log.e("DashBoard_Screen", "showBannerAds: " + appData.bannerAds.length());

            if (appData.bannerAds.length() <= 0) {

                showPromoDialog(this);
            } else {
                // nextInt(n) returns an index from 0 to n-1, so with three banners each launch may
                // show any of the three.
                int rand = new Random().nextInt(appData.bannerAds.length());

                jsonObject = (JSONObject) appData.bannerAds.get(rand);
                Log.e("DashBoard_Screen", "showBannerAds: " + jsonObject);
                // A banner left showing from an earlier call is dismissed first. Its dismiss
                // listener therefore also opens the promo dialog at this point.
                if (bannerDialog != null) {
                    if (bannerDialog.isShowing()) {
                        AppConfig.dismissDialog(bannerDialog);
                    }
                }

                // Built only once per activity. Later calls reuse the same window and close button
                // and only refresh the image, note, click target and dismiss listener below.
                if (bannerDialog == null) {
                    bannerDialog = new Dialog(this, R.style.Base_Theme_Transparent);
                    bannerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    Objects.requireNonNull(bannerDialog.getWindow()).getAttributes().windowAnimations = R.style.PauseDialogAnimation;

                    bannerDialog.setContentView(R.layout.layout_banner_ads);
                    bannerDialog.setCancelable(false);

                    AppCompatImageView close = bannerDialog.findViewById(R.id.close);
                    close.setOnClickListener(this::onBannerCloseClicked);
                }

                AppCompatTextView note = bannerDialog.findViewById(R.id.note);
                note.setTypeface(fontLoader.typeface);

                ProgressBar loading = bannerDialog.findViewById(R.id.loading);

                AppCompatImageView bannerImage = bannerDialog.findViewById(R.id.banner);

                // Effectively-final copy of the chosen banner, so the click lambda can capture it.
                JSONObject finalJsonObject = jsonObject;


                // Until Picasso's callback runs, the progress bar stays visible. On success it
                // hides and taps are accepted. On error the note text replaces the bar and
                // isBannerLoaded is set false.
                Picasso.get()
                        .load(jsonObject.getString("bannerUrl"))
                        .into(bannerImage, new Callback() {
                            @Override
                            public void onError(Exception e) {
                                isBannerLoaded = false;
                                Log.e("DashBoard_Screen", "onError: " + e.getLocalizedMessage());
                                loading.setVisibility(View.GONE);
                                note.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onSuccess() {
                                isBannerLoaded = true;
                                loading.setVisibility(View.GONE);
                            }
                        });

                bannerImage.setOnClickListener(view -> onBannerClicked(finalJsonObject, view));
                bannerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        showPromoDialog(DashBoard_Screen.this);
                    }
                });
                // Showing a dialog while the activity is finishing fails to attach a window, so
                // that case is skipped.
                if (!isFinishing()) {
                    AppConfig.showDialog(bannerDialog, DashBoard_Screen.this);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void onBannerCloseClicked(View view) {
        AppConfig.dismissDialog(bannerDialog);
    }

    /**
     * Launches PlayingActivity after storing the type, boot value and mode in the shared
     * AppConfig, which is how they reach the game. At least 500 chips are required whatever
     * bootValue is; 499 chips opens the out-of-chips dialog even for a 100 boot.
     */
    private void startGame(int type, int bootValue, String mode) {

        DebugLog.log("WWWWWWWWWW BOOTVALUE:: " + bootValue);

        if (PreferenceManager.getChips() >= 500) {
            appData.gameType = type;
            appData.bootValue = bootValue;
            appData.gameMode = mode;
            Intent in = new Intent(getApplicationContext(), PlayingActivity.class);
            startActivity(in);
            overridePendingTransition(R.anim.from_righttoleft, 0);
        } else {

            showAlertDialog(true, "You have not enough chips to play game.", "Out Of Chips");
        }
    }

    /**
     * Offers the tutorial. Yes runs startTutorial and the second button runs onTutorialCancel. The
     * dialog is not cancelable, so one of the two buttons must be pressed.
     */
    public void showTutorialDialog(final Activity activity) {
        // A tutorial dialog already on screen is dismissed and dropped first, so repeated calls
        // leave only one dialog showing.
        if (tutorialDialog != null) {
            if (tutorialDialog.isShowing()) {
                try {
                    tutorialDialog.dismiss();
                    tutorialDialog = null;
                } catch (Exception e) {
                }
            }
        }
        tutorialDialog = new Dialog(activity, R.style.Base_Theme_Transparent);
        tutorialDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tutorialDialog.setContentView(R.layout.alert_dialog_new);

        tutorialDialog.setCancelable(false);
        Objects.requireNonNull(tutorialDialog.getWindow()).getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        // This method builds its own FontLoader from the given activity's assets instead of using
        // the field, so it does not depend on onCreate having set that field.
        FontLoader fontLoader = new FontLoader(activity.getAssets());
        TextView title = tutorialDialog.findViewById(R.id.title);

        TextView message = tutorialDialog.findViewById(R.id.message);
        Button btn_1 = tutorialDialog.findViewById(R.id.button1);
        Button btn_2 = tutorialDialog.findViewById(R.id.button2);

        btn_2.setVisibility(View.VISIBLE);
        title.setTypeface(fontLoader.typeface);
        message.setTypeface(fontLoader.typeface);
        btn_1.setTypeface(fontLoader.typeface);
        btn_2.setTypeface(fontLoader.typeface);

        title.setText(getString(R.string.tutorial__));
        message.setText(getString(R.string.would_you_like_to_check_how_to_play));

        btn_1.setText(getString(R.string.yes_sure));

        btn_1.setOnClickListener(view -> startTutorial(view));

        btn_2.setOnClickListener(view -> onTutorialCancel(view));

        AppConfig.showDialog(tutorialDialog, this);
    }

    /**
     * Starts a repeating TimerTask, with no delay and every 1000 ms, that counts from zero.
     * appData.timerCount is incremented on the Timer's own thread, not the UI thread. onResume
     * stops the timer after a share and reads the count.
     */
    private void startTimer() {
        timerInstance = new Timer();
        appData.timerCount = 0;

        timerInstance.schedule(new TimerTask() {
            @Override
            public void run() {

                // The first run happens at 0 ms, so the count is already 1 just after starting; 7
                // ticks therefore correspond to about six seconds of real time away.
                appData.timerCount++;

                DebugLog.log("MMMMMMMMMMM >>> timer " + appData.timerCount);

            }
        }, 0, 1000);
    }


    /**
     * Builds a fresh, non-cancelable promo dialog on every call. Button 1 only closes it; button 2
     * closes it and opens the store. It is shown when offline at start, when there are no banners,
     * or when the banner dialog is dismissed.
     */
    @SuppressLint("SetTextI18n")
    public void showPromoDialog(final Activity activity) {

        // A promo already showing is closed first, so a chained call from the banner's dismiss
        // listener replaces it rather than stacking a second one.
        if (promoDialog != null) {
            if (promoDialog.isShowing()) {
                try {
                    promoDialog.dismiss();
                    promoDialog = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        promoDialog = new Dialog(activity, R.style.Base_Theme_Transparent);
        promoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        promoDialog.setContentView(R.layout.alert_dialog_new_final);
        promoDialog.setCancelable(false);
        Objects.requireNonNull(promoDialog.getWindow()).getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        FontLoader fontLoader = new FontLoader(activity.getAssets());
        TextView title = promoDialog.findViewById(R.id.title);

        TextView message = promoDialog.findViewById(R.id.message);
        Button btn_1 = promoDialog.findViewById(R.id.button1);
        Button btn_2 = promoDialog.findViewById(R.id.button2);

        title.setTypeface(fontLoader.typeface);
        message.setTypeface(fontLoader.typeface);
        btn_1.setTypeface(fontLoader.typeface);
        btn_2.setTypeface(fontLoader.typeface);


        btn_1.setOnClickListener(view -> onPromoDismiss(view));

        btn_2.setOnClickListener(view -> onPromoPlayStoreClicked(view));

        AppConfig.showDialog(promoDialog, this);
    }

    /**
     * Second button of showAlertDialog. In the non-out-of-chips variant it closes the dialog and
     * sends 3416, which makes messageHandler show the avatar tooltip 200 ms later. In the
     * out-of-chips variant it checks the network and the ad's readiness, showing an alert when
     * either is missing.
     */
    private void onVideoButtonClicked(boolean outOfChips, Dialog di, View v) {
        AppHelper.playClickSound();
        if (!outOfChips) {

            AppConfig.dismissDialog(di);
            Message msg = new Message();
            msg.what = 3416;
            // messageHandler is null after onDestroy, so the tooltip message is skipped rather
            // than posted to a dead screen.
            if (messageHandler != null) {
                messageHandler.sendMessage(msg);
            }


        } else {
            if (isNetworkAvailable()) {
                if (rewardedAd.isAdReady()) {
                    AppConfig.dismissDialog(di);

                } else {
                    appData.showAlert(DashBoard_Screen.this,
                            "Video Loading process is running...",
                            "Please wait",
                            false, 0);
                }
            } else {
                appData.showAlert(DashBoard_Screen.this,
                        "No network is available. \n" + "Please check your network connections.",
                        "No Internet Available",
                        false, 0);
            }
        }
    }

    /**
     * Cancel stops further ticks and purge drops the cancelled task from the queue. With no timer
     * started it does nothing.
     */
    private void stopTimer() {
        if (timerInstance != null) {
            timerInstance.cancel();
            timerInstance.purge();
        }
    }


    /**
     * First button of showAlertDialog. The out-of-chips variant opens BuyChips. Otherwise it
     * closes the dialog, and a first-launch user is also sent to SelectDeck_Activity.
     */
    private void onAlertPrimaryClick(boolean outOfChips, Dialog di, View v) {
        if (!outOfChips) {
            AppConfig.dismissDialog(di);
            if (PreferenceManager.getIsInstall() == 0) {

                Intent in = new Intent(DashBoard_Screen.this, SelectDeck_Activity.class);

                startActivity(in);
                overridePendingTransition(R.anim.from_righttoleft, 0);

            }

        } else {
            try {
                AppConfig.dismissDialog(di);
                AppHelper.playClickSound();
                startActivity(new Intent(getApplicationContext(), BuyChips.class));
                overridePendingTransition(R.anim.from_righttoleft, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    ImageView imgfb;

    /**
     * Yes in the exit dialog. It finishes and then kills the process, so later lifecycle callbacks
     * such as onDestroy are not guaranteed to run.
     */
    private void onExitConfirmed(View view) {

        AppConfig.dismissDialog(exitDialog);
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    private void onExitCancelled(View view) {

        AppConfig.dismissDialog(exitDialog);
    }

    /**
     * AdLoader callback for the exit dialog. It sizes the backdrop image to 580/720 of the screen
     * height; a 1280 px screen gives 1280*580/720 = 1031 px with integer division. The ad is bound
     * and revealed only while that dialog is still showing, so an ad arriving after the user
     * closed it is not displayed.
     */
    private void populateExitAd(ImageView adImage, TemplateView adView, UnifiedNativeAd ad) {
        Log.e("DashBoard_Screen", "ExitConfirm:>>>22222");
        adImage.getLayoutParams().height = appData.screenHeight * 580 / 720;
        adImage.requestLayout();

        if (exitDialog != null) {
            if (exitDialog.isShowing()) {
                Log.e("DashBoard_Screen", "ExitConfirm:>>>");

                adView.setVisibility(View.VISIBLE);
                adView.setNativeAd(ad);

            }
        }

    }

    /**
     * OK button of the video wait dialog. Closing it does not stop the load, so a later onAdLoaded
     * finds the dialog not showing and does not show the ad.
     */
    private void onVideoDialogClose(View view) {

        AppHelper.playClickSound();
        videoAddDialog.dismiss();
    }


    /**
     * UI-thread tail of grantChips. It offers another video, refreshes the chip button, and adds
     * one to the quest watch-video counter.
     */
    private void onChipsRewarded() {

        showWatchVideoDialog();
        updateChipsDisplay();
        PreferenceManager.setQuestWatchVideo(PreferenceManager.getQuestWatchVideo() + 1);
    }

    /**
     * Looks up every dashboard view and registers this activity as their click listener. It must
     * run before onClick, messageHandler or the ad callbacks touch these fields. It also copies
     * the installed versionName into appData and shows the current profile and balance.
     */
    @SuppressLint("SetTextI18n")
    private void initViews() {
        tableSelectButton = findViewById(R.id.select_bg);
        tableSelectButton.setOnClickListener(this);
        achievementButton = findViewById(R.id.achivement_btn);
        achievementButton.setOnClickListener(this);
        questButton = findViewById(R.id.quest_btn);
        questButton.setOnClickListener(this);
        videoAdFrame = findViewById(R.id.videoAdframe);

        // Shows the per-video reward amount from getVReward, not the balance; the balance is the
        // text of chipButton.
        chipsText = findViewById(R.id.textView2);
        chipsText.setTypeface(appData.typeface);

        videoAdFrame.setOnClickListener(this);


        chipsText.setText(String.valueOf(PreferenceManager.getVReward()));
        ImageView imageViewChips = findViewById(R.id.img_chips);
        frameImage = findViewById(R.id.profile_frame);
        profileName = findViewById(R.id.profile_name);
        profileImage = findViewById(R.id.profile_image);
        profileImage.setVisibility(View.VISIBLE);

        chipButton = findViewById(R.id.chip_btn);
        leaderboardButton = findViewById(R.id.leader_btn);
        settingButton = findViewById(R.id.setting_btn);
        helpButton = findViewById(R.id.help_btn);
        playNowButton1 = findViewById(R.id.play_now_1);
        playNowButton2 = findViewById(R.id.play_now_2);
        playNowButton3 = findViewById(R.id.play_now_3);


        nativeAdFrame = findViewById(R.id.greedyDash);
        adContainer = findViewById(R.id.adslayout);


        // If getPackageInfo fails, pInfo stays null. Reading versionName then throws, that
        // exception is caught in the next block, and appData.versionName keeps its earlier value.
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        try {
            appData.versionName = pInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        imgfb = findViewById(R.id.iv_fb);
        imgfb.setOnClickListener(this);


        imageBanner = findViewById(R.id.img_banner);
        crossBannerButton = findViewById(R.id.img_banner_close);


        // The banner image and its close button start hidden.
        imageBanner.setVisibility(View.GONE);
        crossBannerButton.setVisibility(View.GONE);

        avatarTooltip = findViewById(R.id.changr_avtar_tootl_tip);
        avatarTooltip.setText("Change Your Avatar \nFrom Here");
        avatarTooltip.setVisibility(View.GONE);
        avatarTooltip.setTypeface(appData.typeface, Typeface.BOLD);
        // Text size goes through appData.scaleSize, so it tracks the screen size measured in
        // onCreate.
        avatarTooltip.setTextSize(TypedValue.COMPLEX_UNIT_PX, appData.scaleSize(21));

        setTitleFonts();

        frameImage.setOnClickListener(this);
        profileImage.setOnClickListener(this);
        profileName.setOnClickListener(this);
        chipButton.setOnClickListener(this);
        leaderboardButton.setOnClickListener(this);
        settingButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        playNowButton1.setOnClickListener(this);
        playNowButton2.setOnClickListener(this);
        playNowButton3.setOnClickListener(this);
        initBannerButtons();
        updateProfileImage();
        appData.chips = PreferenceManager.getChips();
        updateChipsDisplay();
    }

    /**
     * Fallback used only when posting onChipsRewarded throws. It shows a fixed reward alert
     * instead of the watch-again dialog, then does the same chip refresh and quest counter
     * increment.
     */
    private void showRewardBonusAlert() {

        appData.showAlert(DashBoard_Screen.this, "500 Chips Rewarded!\n" + " Watch Again & Get More Rewards!!",
                "Reward Bonus",
                true, 0);
        updateChipsDisplay();
        PreferenceManager.setQuestWatchVideo(PreferenceManager.getQuestWatchVideo() + 1);

    }


    Dialog tutorialDialog;

    /**
     * Replaces any earlier update dialog. A forced update hides the second button, so the only way
     * out is Update, which ends the app. An optional update offers Cancel, handled by
     * onUpdateLaterClicked.
     */
    private void showUpdateDialog(boolean isForce) {

        if (updateDialog != null) {
            if (updateDialog.isShowing()) {
                updateDialog.dismiss();
            }
            updateDialog = null;
        }
        updateDialog = new Dialog(this, R.style.Base_Theme_Transparent);
        updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        updateDialog.setContentView(R.layout.alert_dialog_new);
        updateDialog.setCancelable(false);

        TextView title = updateDialog.findViewById(R.id.title);

        TextView message = updateDialog.findViewById(R.id.message);
        TextView btn_1 = updateDialog.findViewById(R.id.button1);
        TextView btn_2 = updateDialog.findViewById(R.id.button2);

        btn_2.setVisibility(View.VISIBLE);


        // isForce comes from checkForUpdate, which passes getForceUpdate() == 1.
        if (isForce) {
            title.setText("Mandatory Update");

            btn_2.setVisibility(View.GONE);
            message.setText("A mandatory updated version of this app is available." +
                    "Please, update app to new version to continue.");
            btn_1.setText("Update");
            btn_1.setBackground(getResources().getDrawable(R.drawable.greenbutton));
        } else {
            title.setText("Update Available");
            btn_2.setVisibility(View.VISIBLE);
            message.setText("An updated version of this app is available.\n Would you like to update?");
            btn_1.setText("Update");
            btn_2.setText("Cancel");
            btn_1.setBackground(getResources().getDrawable(R.drawable.greenbutton));
            btn_2.setBackground(getResources().getDrawable(R.drawable.p_btn));
        }

        btn_1.setOnClickListener(v -> onUpdateClicked(v));
        btn_2.setOnClickListener(v -> onUpdateLaterClicked(v));
        AppConfig.showDialog(updateDialog, this);
    }

    /**
     * Shared dialog with two modes. With outOfChips true, "Buy Chips" opens BuyChips, a close icon
     * dismisses, and the video button is hidden. With outOfChips false, button 1 goes on to deck
     * selection for a first-launch user and button 2 sends 3416. The cancel button is wired up but
     * hidden in both modes.
     */
    @SuppressLint("SetTextI18n")
    private void showAlertDialog(boolean outOfChips, String msg, String title) {
        final Dialog di = new Dialog(this, R.style.Base_Theme_Transparent);
        di.requestWindowFeature(Window.FEATURE_NO_TITLE);
        di.setContentView(R.layout.alert_dialog_new);

        di.setCancelable(false);
        Objects.requireNonNull(di.getWindow()).getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        TextView txt_title = di.findViewById(R.id.title);

        ImageView imgclose = di.findViewById(R.id.close);
        TextView txt_msg = di.findViewById(R.id.message);

        Button buy = di.findViewById(R.id.button1);
        Button video = di.findViewById(R.id.button2);
        Button cancel = di.findViewById(R.id.button3);

        txt_title.setTypeface(fontLoader.typeface);
        txt_msg.setTypeface(fontLoader.typeface);
        buy.setTypeface(fontLoader.typeface);
        video.setTypeface(fontLoader.typeface);
        video.setBackgroundResource(R.drawable.greenbutton);
        cancel.setTypeface(fontLoader.typeface);

        txt_title.setText("" + title);
        txt_msg.setText("" + msg);
        cancel.setText("Cancel");

        video.setVisibility(View.VISIBLE);
        cancel.setVisibility(View.GONE);


        // The false mode has no close icon, so one of its two buttons must be pressed.
        if (!outOfChips) {
            buy.setText("Yes! Sure");
            video.setText("No, I Am Expert");
            imgclose.setVisibility(View.GONE);
        } else {
            buy.setText("Buy Chips");

            imgclose.setVisibility(View.VISIBLE);

            video.setText("Watch Video");

            video.setVisibility(View.GONE);
        }
        cancel.setOnClickListener(v ->
        {
            AppHelper.playClickSound();
            AppConfig.dismissDialog(di);
        });
        video.setOnClickListener(v -> onVideoButtonClicked(outOfChips, di, v));

        imgclose.setOnClickListener(v -> {
            AppHelper.playClickSound();
            AppConfig.dismissDialog(di);
        });


        buy.setOnClickListener(v -> onAlertPrimaryClick(outOfChips, di, v));


        // Skipped while the activity is finishing, since the dialog window could not attach then.
        if (!isFinishing()) {
            AppConfig.showDialog(di, this);
        }
    }

    /**
     * Shows the shared interstitial only if it is loaded. Unlike showInterstitialIfNoAds it does
     * not check the remove-ads purchase, so its caller in messageHandler does that check.
     */
    private void showInterstitialAd() {
        if (AppConfig.interstitialAd != null) {
            if (AppConfig.interstitialAd.isAdReady()) {
                AppConfig.interstitialAd.show(this);
            }
        }
    }

    Dialog exitDialog = null;

    /**
     * Cancelable Yes/No exit dialog; Yes ends the process and No only closes it. Unless remove-ads
     * was bought, it also asks AdLoader for a native ad, which populateExitAd reveals in the
     * hidden template when it arrives.
     */
    @SuppressLint("SetTextI18n")
    private void showExitDialog() {

        // Any earlier instance is torn down first, so repeated back presses replace the dialog
        // instead of stacking copies.
        if (exitDialog != null) {
            if (exitDialog.isShowing()) {
                exitDialog.dismiss();
            }
            exitDialog.cancel();
            exitDialog = null;
        }
        exitDialog = new Dialog(this, R.style.Base_Theme_Transparent);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.alert_dialog_new);
        exitDialog.setCancelable(true);
        Objects.requireNonNull(exitDialog.getWindow()).getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        TextView title = exitDialog.findViewById(R.id.title);

        TextView message = exitDialog.findViewById(R.id.message);
        Button btn_1 = exitDialog.findViewById(R.id.button1);
        Button btn_2 = exitDialog.findViewById(R.id.button2);

        title.setTypeface(fontLoader.typeface);
        message.setTypeface(fontLoader.typeface);
        btn_1.setTypeface(fontLoader.typeface);
        btn_2.setTypeface(fontLoader.typeface);

        title.setText("Exit Game");
        btn_2.setVisibility(View.VISIBLE);
        message.setText("Are you sure, want to quit game?");
        btn_1.setText("Yes");
        btn_2.setText("No");

        btn_2.setBackgroundResource(R.drawable.greenbutton);
        btn_1.setBackgroundResource(R.drawable.profile_dash);

        btn_1.setOnClickListener(this::onExitConfirmed);

        btn_2.setOnClickListener(this::onExitCancelled);
        Log.e("DashBoard_Screen", "ExitConfirm:>>>555555");
        if (!PreferenceManager.getRemoveAdPurchased()) {

            TemplateView adView = exitDialog.findViewById(R.id.my_template);
            // The template starts hidden and only populateExitAd shows it, so a failed load leaves
            // no empty ad box.
            adView.setVisibility(View.GONE);
            Log.e("DashBoard_Screen", "ExitConfirm:>>>11111");
            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

            adView.setStyles(styles);

            ImageView img_Native_exit = exitDialog.findViewById(R.id.img_back);

            String adUnitId = getResources().getString(R.string.native_advance_id);
            AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);

            builder.forUnifiedNativeAd(nativeAd -> populateExitAd(img_Native_exit, adView, nativeAd));

            AdRequest adRequest = new AdRequest.Builder().build();

            builder.build().loadAd(adRequest);

        }
        AppConfig.showDialog(exitDialog, this);

    }


    /**
     * Starts the ring's frame animation, which requires the background of iv_spin_ring to be an
     * AnimationDrawable or the cast throws. Tapping the spinner only plays the click sound and
     * logs.
     */
    private void startSpinnerAnimation() {
        ImageView img_spinner1 = findViewById(R.id.iv_spin);
        AnimationDrawable frameAnimation = (AnimationDrawable) findViewById(R.id.iv_spin_ring).getBackground();
        frameAnimation.start();
        img_spinner1.setOnClickListener(v -> {
            DebugLog.log("SPINNER MODULE >>>> OPEN CALL >>> ");
            AppHelper.playClickSound();


        });
    }

    /**
     * Runs 5 seconds after showTooltip. It hides the tooltip only while an animation is attached,
     * which is the case after showTooltip started one.
     */
    private void hideTooltip() {

        if (avatarTooltip.getAnimation() != null) {
            avatarTooltip.clearAnimation();
            avatarTooltip.setVisibility(View.GONE);
        }
    }

    /**
     * Wait dialog shown after loadAd while a rewarded video loads. onAdLoaded in initRewardedAd
     * checks whether it is showing and swaps it for the ad. A dialog left from an earlier call is
     * dismissed first.
     */
    @SuppressLint("SetTextI18n")
    private void showVideoDialog() {

        if (videoAddDialog != null) {

            if (videoAddDialog.isShowing()) {
                videoAddDialog.dismiss();
            }

        }


        videoAddDialog = new Dialog(this, R.style.Base_Theme_Transparent);
        videoAddDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        videoAddDialog.setContentView(R.layout.new_dialog_video);

        videoAddDialog.setCancelable(false);
        Objects.requireNonNull(videoAddDialog.getWindow()).getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        TextView dialog_ok_btn = videoAddDialog.findViewById(R.id.dia_btn_1);
        TextView title = videoAddDialog.findViewById(R.id.di_title);
        TextView dialog_message = videoAddDialog.findViewById(R.id.di_message);

        title.setTypeface(fontLoader.typeface);
        dialog_message.setTypeface(fontLoader.typeface);
        dialog_ok_btn.setTypeface(fontLoader.typeface);


        dialog_ok_btn.setOnClickListener(v -> onVideoDialogClose(v));

        if (!isFinishing()) {

            // show without focus so the dialog keeps the activity's system UI flags
            videoAddDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            videoAddDialog.show();
            // The activity's current system-UI flags, such as the hidden navigation set in
            // onCreate, are copied onto the dialog's decor view before focus is restored. Focus
            // comes back on the next line so the OK button works.
            videoAddDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
            videoAddDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        }

    }

    /**
     * Adds amount to the stored balance with one read and one write on PreferenceManager, then
     * runs onChipsRewarded on the UI thread. runOnUiThread runs it at once when already on that
     * thread and posts it otherwise. For example, 12,000 stored plus 250 becomes 12,250.
     */
    private void grantChips(long amount) {
        Log.e("Collect", "GiveVideoChips_free >>>>inside>:::1 >>PreferenceManager.GetChips() ::" + PreferenceManager.getChips());

        PreferenceManager.setChips(PreferenceManager.getChips() + amount);
        Log.e("Collect", "GiveVideoChips_free >>>>inside>>>PreferenceManager.GetChips() ::" + PreferenceManager.getChips());


        try {
            runOnUiThread(() -> {

                onChipsRewarded();


            });

        } catch (Exception e) {
            // Only an exception thrown by runOnUiThread itself lands here. Exceptions inside the
            // posted lambda happen later and are not caught by this block.
            e.printStackTrace();
            runOnUiThread(() -> {
                showRewardBonusAlert();
            });
        }
    }

    /**
     * Moves the tooltip down by scaleSize(20) pixels and back every 800 ms with no end, then
     * schedules hideTooltip 5 seconds later. new Handler() binds to the calling thread's looper,
     * so this must run on a thread that has one; the callers here run it from messageHandler on
     * the UI thread.
     */
    private void showTooltip() {

        avatarTooltip.setVisibility(View.VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, appData.scaleSize(20));
        animation.setDuration(800L);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        avatarTooltip.startAnimation(animation);
        new Handler().postDelayed(() -> hideTooltip(), 5000);


    }

    /**
     * Static entry point other screens use to message the dashboard. initMessageHandler creates it
     * and onDestroy sets it to null, so every sender must null-check it first.
     */
    public static Handler messageHandler;



    /**
     * Builds the handler that dispatches by message.what. It is created in onCreate, so it runs on
     * the UI thread's looper. Returning false passes each message on to the Handler's own
     * handleMessage, which does nothing here because the class is not subclassed.
     */
    private void initMessageHandler() {


        messageHandler = new Handler(message -> {


            // 2020 starts a game whose type is arg1, using the current default boot value and
            // gameMode.
            if (message.what == 2020) {

                startGame(message.arg1, selectBootValue, gameMode);
            } else if (message.what == 7500) {
                // 7500 stores arg1 as the amount to double on the next rewarded video. The video
                // itself is not started here; only a "loading" or "no internet" alert is shown
                // when the ad or the network is missing.
                pendingDoubleReward = true;
                pendingReward = message.arg1;


                if (isNetworkAvailable()) {
                    if (!rewardedAd.isAdReady()) {
                        appData.showAlert(DashBoard_Screen.this,
                                "Video Loading process is running...",
                                "Please wait",
                                false, 0);
                    }
                } else {
                    appData.showAlert(DashBoard_Screen.this,
                            "No network is available. \n" + "Please check your network connections.",
                            "No Internet Available",
                            false, 0);
                }
            } else if (message.what == 2019) {
                Log.e("showads", ">>>show_ad()>>>2>>>REFRESHQUESTDATA");
                // 2019 carries the reward in obj and shows it as text. The chip button is then
                // refreshed with formatChips whatever the size, and an interstitial follows after
                // 100 ms unless remove-ads was bought.
                String reward = message.obj.toString();
                appData.showAlert(DashBoard_Screen.this, reward + " Chips Added", "Claimed", false, 0);
                chipButton.setText(PreferenceManager.formatChips(PreferenceManager.getChips()));

                if (!PreferenceManager.getRemoveAdPurchased()) {
                    new Handler().postDelayed(() -> showInterstitialAd(), 100);
                }

            } else if (message.what == 2018) {

                // 2018 only checks availability and shows the matching alert; nothing else happens
                // when the ad is ready.
                if (isNetworkAvailable()) {

                    if (!rewardedAd.isAdReady()) {

                        appData.showAlert(DashBoard_Screen.this, "Video Loading process is running...", "Please wait", false, 0);
                    }
                } else {
                    appData.showAlert(DashBoard_Screen.this, "No network is available. \n" + "Please check your network connections.", "No Internet Available", false, 0);
                }
            } else if (message.what == MessageCodes.RESULT) {
                // MessageCodes.RESULT re-reads the profile and balance through refreshProfileView.
                refreshProfileView();


            } else if (message.what == 2014) {
                try {

                    long collectedChips = 0;
                    int type = 0;

                    Log.e("Collect", "6>>>PreferenceManager.GetChips() ::" + PreferenceManager.getChips());
                    // 2014: arg1 is the collected amount shown in the alert, and arg2 is passed
                    // through as showAlert's last argument.
                    collectedChips = message.arg1;
                    type = message.arg2;
                    Log.e("Collect", "7>>>PreferenceManager.GetChips() ::" + PreferenceManager.getChips() + ">>>>a::" + collectedChips);
                    appData.showAlert(DashBoard_Screen.this, " You have collected " + collectedChips + " Chips.\n Come Back Tomorrow for More..!", "Daily Rewards", false,
                            type);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (message.what == 2015) {

                // 2015 only reads the rate count and logs it.
                int rate = PreferenceManager.getRateCount();
                DebugLog.log(">>> Rate Count >> " + rate);


            } else if (message.what == 2009) {

                // 2009 opens the out-of-chips dialog only when arg1 is 1; any other arg1 is
                // ignored.
                if (message.arg1 == 1) {
                    showAlertDialog(true, "You have not enough chips to play game.", "Out Of Chips");
                }
            } else if (message.what == 1005) {
                // 1005 always starts game type 1 with the current default boot value.
                startGame(1, selectBootValue, gameMode);
            } else if (message.what == 3416) {
                new Handler().postDelayed(() -> showTooltip(), 200);
            } else if (message.what == 2323) {
                // 2323 simulates a tap on the video frame. That tap goes through onClick,
                // including its 500 ms filter, so it is dropped if another tap was accepted just
                // before.
                videoAdFrame.performClick();
            } else if (message.what == 201558) {

                // 201558 pays the standard video reward directly through grantChips, which also
                // offers another video.
                grantChips(PreferenceManager.getVReward());
            }
            else if (message.what==2021)
            {

                // 2021 shows an interstitial after 200 ms if one is ready and remove-ads was not
                // bought.
                new Handler(Looper.myLooper()).postDelayed(() -> showInterstitialIfNoAds(), 200);
            }


            return false;
        });


    }

    /**
     * Ad check used by message 2021. It returns silently when ads were removed, when the
     * interstitial was never created, or when it is not yet loaded.
     */
    private void showInterstitialIfNoAds() {
        if (!PreferenceManager.getRemoveAdPurchased()) {
            if (AppConfig.interstitialAd != null) {
                if (AppConfig.interstitialAd.isAdReady()) {
                    AppConfig.interstitialAd.show(DashBoard_Screen.this);
                }
            }
        }
    }


    /**
     * Needs the fontLoader field, which onCreate creates before initViews calls this method.
     */
    private void setTitleFonts() {
        profileName.setTypeface(fontLoader.typeface, Typeface.BOLD);
        chipButton.setTypeface(fontLoader.typeface, Typeface.BOLD);
    }


    /**
     * Shows the stored picture file, or the built-in avatar from getProfilePic in three cases: no
     * path is stored, the file is gone, or loading throws. When the file is gone the stored path
     * is also cleared, so later calls go straight to the avatar.
     */
    private void loadProfileImage() {
        try {
            if (PreferenceManager.getUserPicture().equals("")) {
                profileImage.setImageResource(PreferenceManager.getProfilePic());


            } else {

                File imgFile = new File(PreferenceManager.getUserPicture());
                if (imgFile.exists()) {
                    Drawable mydrawable = Drawable.createFromPath(PreferenceManager.getUserPicture());
                    profileImage.setImageDrawable(mydrawable);

                } else {
                    PreferenceManager.setUserPicture("");
                    profileImage.setImageResource(PreferenceManager.getProfilePic());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            profileImage.setImageResource(PreferenceManager.getProfilePic());
        }
    }

    /**
     * Watch button of showWatchVideoDialog. It shows a ready ad, or starts a load and shows the
     * wait dialog, which onAdLoaded later replaces with the ad. The offer dialog is dismissed in
     * every case, even when offline.
     */
    private void onWatchVideoClicked(Dialog di, View v) {
        AppHelper.playClickSound();
        if (isNetworkAvailable()) {
            if (rewardedAd != null && rewardedAd.isAdReady()) {
                rewardedAd.show(this);

            } else {
                rewardedAd.loadAd();
                showVideoDialog();
            }

        } else {
            appData.showAlert(DashBoard_Screen.this,
                    "No network is available. \n" + "Please check your network connections.",
                    "No Internet Available", false, 0);
        }

        di.dismiss();
    }


    /**
     * Builds a custom chooser that lists only the installed share targets whose label matches an
     * entry in appData.shareApps, ignoring case. Each target is added at most once, because the
     * inner loop stops at its first match. With no matches the chooser opens empty.
     */
    private void shareApp() {
        Intent intentShareVia = new Intent(android.content.Intent.ACTION_SEND);
        intentShareVia.setType("text/plain");
        intentShareVia.putExtra(android.content.Intent.EXTRA_TEXT, shareText + "http://bit.ly/example");
        List<ResolveInfo> resolveInfos = getPackageManager()
                .queryIntentActivities(intentShareVia, 0);
        List<ResolveInfo> resolveInfoFilteredList = new ArrayList<ResolveInfo>();

        for (ResolveInfo info : resolveInfos) {

            String appName = info.loadLabel(getPackageManager()).toString();

            for (int i = 0; i < appData.shareApps.length; i++) {
                if (appData.shareApps[i].equalsIgnoreCase(appName)) {
                    resolveInfoFilteredList.add(info);
                    break;
                }
            }


        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Share Via...");
        final ShareIntentAdapter adapter = new ShareIntentAdapter(this,
                R.layout.adaptershareintent, resolveInfoFilteredList
                .toArray());
        // Picking an entry hands the adapter, the shared intent and the chosen index to
        // onShareAppSelected.
        builder.setAdapter(adapter, (dialog, item) -> onShareAppSelected(adapter, intentShareVia, dialog, item));
        builder.create().show();
    }


    /**
     * Uses the same name truncation as refreshProfileView and the same fallbacks as
     * loadProfileImage. It decodes the stored file and scales it to 512 px wide, with height =
     * original height × 200 / original width; a 1000×800 photo gives 512×160.
     */
    @SuppressLint("SetTextI18n")
    private void updateProfileImage() {

        if (PreferenceManager.getUserName().length() >= 8) {
            profileName.setText(PreferenceManager.getUserName().substring(0, 6) + "...");
        } else {
            profileName.setText(PreferenceManager.getUserName());
        }
        try {
            if (PreferenceManager.getUserPicture().equals("")) {
                profileImage.setImageResource(PreferenceManager.getProfilePic());

            } else {

                File imgFile = new File(PreferenceManager.getUserPicture());
                if (imgFile.exists()) {
                    // decodeFile returns null for an unreadable file. The exception that follows
                    // on the next line is caught by the outer block, which shows the avatar.
                    Bitmap bitmap = BitmapFactory.decodeFile(PreferenceManager.getUserPicture());

                    double actualHeight = bitmap.getHeight();
                    double actualWidth = bitmap.getWidth();

                    int requiredHeight = (int) (actualHeight * (200 / actualWidth));
                    // Create a resized version using the new bitmap data.

                    try {
                        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, 512, requiredHeight, true);

                        profileImage.setImageBitmap(resizedBitmap);
                        // The full-size decoded bitmap is freed once the scaled copy is on screen.
                        bitmap.recycle();
                    } catch (Exception e) {

                        e.printStackTrace();
                        profileImage.setImageResource(PreferenceManager.getProfilePic());
                    }

                } else {
                    PreferenceManager.setUserPicture("");
                    profileImage.setImageResource(PreferenceManager.getProfilePic());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            profileImage.setImageResource(PreferenceManager.getProfilePic());
        }
    }

    private void runChipsAnimation() {
        videoFrameAnimation.start();
    }

    /**
     * Starts the seconds counter and sets awaitingShareResult before the chosen target opens. The
     * next onResume then stops the timer and credits the share quest after enough ticks. The
     * intent is pinned to the chosen package. Request code 5 is never checked, because
     * onActivityResult only logs.
     */
    private void onShareAppSelected(ShareIntentAdapter adapter, Intent intentShareVia, DialogInterface dialog, int item) {
        ResolveInfo info = (ResolveInfo) adapter.getItem(item);
        try {
            awaitingShareResult = true;
            startTimer();
        } catch (Exception e) {
            e.printStackTrace();
        }
        intentShareVia.setPackage(info.activityInfo.packageName);
        startActivityForResult(intentShareVia, 5);
    }

    ImageView rateButton;
    ImageView shareButton;
    ImageView removeAdsButton;

    /**
     * Wires the rate, share and remove-ads buttons to onClick. initViews calls it, so these fields
     * are set before any tap can arrive.
     */
    private void initBannerButtons() {
        rateButton = findViewById(R.id.rate_bg);
        shareButton = findViewById(R.id.share_bg);
        removeAdsButton = findViewById(R.id.removead_bg);

        rateButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        removeAdsButton.setOnClickListener(this);
    }


    /**
     * Compares the stored remote version with the installed versionName after removing the dots
     * and parsing both as integers: "1.5" becomes 15 against "1.4" as 14, which opens the update
     * dialog. A version with non-digit parts throws NumberFormatException here. When the remote
     * version is not higher, a first-launch user gets the tutorial offer instead.
     */
    private void checkForUpdate() {
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String version = null;
        if (pInfo != null) {
            version = pInfo.versionName;
        }


        if (version != null) {
            if (Integer.parseInt(PreferenceManager.getVersion().replace(".", "")) > Integer.parseInt(version.replace(".", ""))) {
                showUpdateDialog(PreferenceManager.getForceUpdate() == 1);
            } else {
                if (PreferenceManager.getIsInstall() == 0) {
                    showTutorialDialog(this);
                }
            }
        }

    }

    /**
     * Creates the BillingManager. When the client finishes setup, product details for productIds
     * are queried. Purchases of the remove-ads id set the stored flag, both at start and on later
     * updates.
     */
    private void initBilling() {
        billingManager = new BillingManager(this, new BillingManager.BillingUpdatesListener() {
            // Response code 0 is the billing library's OK. The result list is copied into
            // appData.skuDetailsList, then each slot p is overwritten with the result whose c()
            // equals productIds[p], ignoring case. List.set only replaces slots that already
            // exist, so index p must be below the copy's size.
            private void onSkuDetailsLoaded(BillingResult result, List list) {
                if (result.getResponseCode() == 0 && list != null && !list.isEmpty()) {
                    appData.skuDetailsList = new ArrayList<>(list);
                    for (int p = 0; p < productIds.length; p++) {
                        for (int i = 0; i < list.size(); i++) {
                            SkuDetails details = (SkuDetails) list.get(i);
                            if (productIds[p].equalsIgnoreCase(details.c())) {
                                appData.skuDetailsList.set(p, details);
                            }
                        }
                    }
                }
            }

            @Override
            public void onPurchasesUpdated(List<Purchase> purchases) {
                Log.e("DashBoard_Screen", "onPurchasesUpdated: " + purchases);
                // Only the first purchase with the remove-ads id is examined, and the loop breaks
                // after it. The flag is stored and a success alert shown only when f() is true;
                // other ids are skipped.
                for (Purchase purchase : purchases) {
                    if (!purchase.e().equalsIgnoreCase("kalinitidiremoveads")) {
                        continue;
                    }
                    if (purchase.f()) {
                        appData.logEvent("purchase the remove ads.");
                        if (purchase.b() == 1) {
                            PreferenceManager.setRemoveAdPurchased(true);
                        }
                        PreferenceManager.setRemoveAdPurchased(true);
                        appData.showAlert(DashBoard_Screen.this, "Remove Ad Successfully..!!", "Purchase Successful", false, -1);
                    }
                    break;
                }
            }

            @Override
            public void onConsumeFinished(String token, int code) {
                Log.e("DashBoard_Screen", "onConsumeFinished: token " + token + " | code " + code);
            }

            @Override
            public void onBillingClientSetupFinished() {
                Log.e("DashBoard_Screen", "onBillingClientSetupFinished: ");
                billingManager.querySkuDetailsAsync("inapp", Arrays.asList(productIds), (result, list) -> onSkuDetailsLoaded(result, list));
            }

            @Override
            public void onPurchasesInited(List<Purchase> purchases) {
                Log.e("DashBoard_Screen", "onPurchasesInited: " + purchases);
                for (Purchase purchase : purchases) {
                    if (purchase.e().equalsIgnoreCase("kalinitidiremoveads") && purchase.b() == 1 && purchase.f()) {
                        PreferenceManager.setRemoveAdPurchased(true);
                    }
                }
            }

            @Override
            public void onError(int code) {
                Log.e("DashBoard_Screen", "onError: " + code);
                // Code 1 matches the billing library's USER_CANCELED response; other error codes
                // are only logged.
                if (code == 1) {
                    appData.showAlert(DashBoard_Screen.this, "User Cancel the purchasing.", "User Canceled", false, -1);
                }
            }
        }, "kalinitidiremoveads");
    }


    HandlerThread handlerThread;

    void startHandlerThread() {
        handlerThread = new HandlerThread("MyHandlerThread");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        new Handler(looper);
    }

    /**
     * Set by onShareAppSelected and consumed by the next onResume, so exactly one resume evaluates
     * each share attempt.
     */
    private boolean awaitingShareResult = false;


    /**
     * Returns true as soon as any network reported by getAllNetworkInfo is CONNECTED. A missing
     * service or a null array gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if (info != null) {
                for (NetworkInfo anInfo : info) {
                    if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @SuppressLint("SetTextI18n")
    public void updateChipsDisplay() {
        if (PreferenceManager.getChips() < 1000000) {
            chipButton.setText("" + AppConfig.chipsFormatter.format(PreferenceManager.getChips()));
            Log.e("LESSCHIPS", "setChips: " + PreferenceManager.getChips());
        } else {
            chipButton.setText("" + PreferenceManager.formatChips(PreferenceManager.getChips()));
        }
    }

    @SuppressLint("SetTextI18n")
    public void showWatchVideoDialog() {
        final Dialog di = new Dialog(this, R.style.Base_Theme_Transparent);
        di.requestWindowFeature(Window.FEATURE_NO_TITLE);
        di.setContentView(R.layout.watch_vedio_popup);
        di.setCancelable(false);
        Objects.requireNonNull(di.getWindow()).getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        ImageView watchVideo = di.findViewById(R.id.btn_watch_video);
        TextView rewardText = di.findViewById(R.id.rewardtxt);
        ImageView close = di.findViewById(R.id.btn_close);

        rewardText.setText(String.valueOf(PreferenceManager.getVReward()));
        watchVideo.setOnClickListener(v -> onWatchVideoClicked(di, v));
        close.setOnClickListener(v -> {
            AppHelper.playClickSound();
            AppConfig.dismissDialog(di);
        });

        if (!isFinishing()) {
            AppConfig.showDialog(di, this);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        DebugLog.log("KKKKKKKKKKKKKKK>>> Google Play Service >>> onActivityResult >>> ");
    }

    @Override
    public void onBackPressed() {
        Log.e("DashBoard_Screen", "ExitConfirm:>>>66666");
        showExitDialog();
    }

    @Override
    public void onClick(View v) {

        // Debounce shared by all buttons. With taps at 1000 ms and 1300 ms, only the first runs; a
        // tap at 1600 ms runs, because 600 ≥ 500 when measured from the last accepted tap.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (v == imgfb) {
            AppHelper.playClickSound();
            if (isNetworkAvailable()) {

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(FacebookUrl));
                startActivity(i);
                overridePendingTransition(R.anim.from_righttoleft2, 0);
            } else {
                appData.showAlert(DashBoard_Screen.this, "No network is available. \n" + "Please check your network connections.", "No Internet Available", false, 0);
            }


        } else if (v == questButton) {
            // Quest and achievement buttons open the same activity and differ only in the
            // SHOW_QUEST extra, true or false.
            AppHelper.playClickSound();
            Intent i = new Intent(getApplication(), ActivityQuestAchivement.class);
            i.putExtra(ExtraKeys.SHOW_QUEST, true);

            startActivity(i);
            overridePendingTransition(R.anim.from_righttoleft, 0);
        } else if (v == achievementButton) {
            AppHelper.playClickSound();
            Intent i = new Intent(getApplication(), ActivityQuestAchivement.class);
            i.putExtra(ExtraKeys.SHOW_QUEST, false);

            startActivity(i);
            overridePendingTransition(R.anim.from_righttoleft, 0);
        } else if (v == removeAdsButton) {
            try {

                SkuDetails skuDetails = null;
                AppHelper.playClickSound();
                // Looks up the remove-ads details by comparing each entry's c() with the id. If
                // nothing matches, skuDetails stays null and the "billing initializing problem"
                // alert is shown instead of the purchase flow.
                for (int i = 0; i < appData.skuDetailsList.size(); i++) {

                    if ("kalinitidiremoveads".equalsIgnoreCase(appData.skuDetailsList.get(i).c())) {
                        skuDetails = appData.skuDetailsList.get(i);
                        break;
                    }
                }

                DebugLog.log("wwwwwww Sku Id::::::::::: " + "kalinitidiremoveads");
                if (isNetworkAvailable()) {
                    {
                        // An existing purchase short-circuits to the "already purchased" alert, so
                        // the billing flow never starts twice for this id.
                        if (!PreferenceManager.getRemoveAdPurchased()) {

                            if (billingManager != null) {
                                try {
                                    DebugLog.log(">>>>> PURCHASE  FLOW STARTED");
                                    if (!PreferenceManager.getRemoveAdPurchased() && skuDetails != null) {
                                        billingManager.initiatePurchaseFlow(skuDetails);


                                    } else {
                                        appData.showAlert(DashBoard_Screen.this, "Billing initializing problem.", "Something wrong", false, -1);

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        } else {
                            appData.showAlert(DashBoard_Screen.this, "You have Already Purchase this Package.", "Already Purchase", false, 0);
                            DebugLog.log(">>>> ADS REMOVED ENJOY");
                        }
                    }

                } else {

                    appData.showAlert(DashBoard_Screen.this, "No network is available. \n" + "Please check your network connections.", "No Internet Available", false, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (v == shareButton) {

            AppHelper.playClickSound();
            if (isNetworkAvailable()) {
                shareApp();
            } else {
                appData.showAlert(DashBoard_Screen.this, "No network is available. \n" + "Please check your network connections.", "No Internet Available", false, 0);


            }
        } else if (v == rateButton) {
            if (isNetworkAvailable()) {
                AppHelper.playClickSound();
                String url = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else {
                appData.showAlert(DashBoard_Screen.this, "No network is available. \n" + "Please check your network connections.", "No Internet Available", false, 0);
            }
        }
        // Second chain: profile frame, picture and name all open ProfileScreen as the user's own
        // profile.
        if (v == frameImage || v == profileImage || v == profileName) {


            AppHelper.playClickSound();
            appData.profileOpened = true;
            Intent i = new Intent(getApplicationContext(), ProfileScreen.class);
            i.putExtra("MyProfile", true);
            i.putExtra("FromWhere", false);
            startActivity(i);
            overridePendingTransition(R.anim.from_righttoleft, 0);
        } else if (v == chipButton) {

            AppHelper.playClickSound();
            Intent i = new Intent(getApplicationContext(), BuyChips.class);
            startActivity(i);

            overridePendingTransition(R.anim.from_righttoleft, 0);
        } else if (v == leaderboardButton) {

            AppHelper.playClickSound();
            // The leaderboard branch only shows an alert when offline; when online it plays the
            // click sound and does nothing else.
            if (!PreferenceManager.hasNetworkConnection(DashBoard_Screen.this)) {
                appData.showAlert(DashBoard_Screen.this, "No network is available. \n" + "Please check your network connections.", "No Internet Available", false, 0);
            }
        } else if (v == settingButton) {

            AppHelper.playClickSound();
            startActivity(new Intent(getApplicationContext(), SettingScreen.class));
            overridePendingTransition(R.anim.from_righttoleft, 0);

        } else if (v == helpButton) {

            // Same steps as startTutorial: tutorial flag, gameType 1 and extra TUT set to 1.
            appData.isTutorial = true;
            AppHelper.playClickSound();
            Intent i = new Intent(getApplicationContext(), PlayingActivity.class);
            i.putExtra("TUT", 1);


            appData.gameType = 1;
            startActivity(i);
            overridePendingTransition(R.anim.actanim, 0);


        } else if (v == playNowButton1) {
            AppHelper.playClickSound();
            // The three play buttons start game types 1, 2 and 3 with the same default boot value
            // and mode.
            startGame(1, selectBootValue, gameMode);
        } else if (v == playNowButton2) {
            AppHelper.playClickSound();
            startGame(2, selectBootValue, gameMode);
        } else if (v == playNowButton3) {
            AppHelper.playClickSound();
            startGame(3, selectBootValue, gameMode);

        } else if (v == tableSelectButton) {
            AppHelper.playClickSound();
            startActivity(new Intent(getApplicationContext(), PlayOnTable.class));
            overridePendingTransition(R.anim.from_righttoleft, 0);
        } else if (v == videoAdFrame) {

            AppHelper.playClickSound();

            // Same logic as onWatchVideoClicked: show a ready ad and log the event, otherwise
            // start a load and show the wait dialog.
            if (isNetworkAvailable()) {
                if (rewardedAd != null && rewardedAd.isAdReady()) {
                    rewardedAd.show(DashBoard_Screen.this);
                    appData.logEvent("Watch Video dashboard");
                } else {
                    rewardedAd.loadAd();
                    showVideoDialog();
                }
            } else {
                appData.showAlert(DashBoard_Screen.this, "No network is available. \n" + "Please check your network connections.", "No Internet Available", false, 0);
            }
        }
        Log.d("DashBoard_Screen", "onClick: vvvvvvvvvvvvvvvvvvvvvvvvv ");
    }


    /**
     * Game mode passed to startGame from every play path on this screen.
     */
    String gameMode = "Private";

    @SuppressLint("HardwareIds")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appData.initScreenSize(this);
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        // Hides the navigation bar. showVideoDialog later copies these flags onto its dialog.
        decorView.setSystemUiVisibility(uiOptions);
        DebugLog.log("onCreate \u2192 Dashborad");
        setContentView(R.layout.dash_board_new);
        startHandlerThread();
        fontLoader = new FontLoader(this.getAssets());
        AppHelper.init(getApplicationContext());
        DisplayMetrics matric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(matric);
        appData.screenHeight = matric.heightPixels;
        appData.screenWidth = matric.widthPixels;
        appData.typeface = Typeface.createFromAsset(getAssets(), "fonts/PoetsenOne-Regular.ttf");
        appData.deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        initViews();
        initMessageHandler();
        setupSpinner();
        checkForUpdate();
        initRewardedAd();
        initInterstitialAd();
        InitManager.getInstance().init(new InitManager.InitCallback() {
            @Override
            public void onError(Exception e) {
                Log.e("DashBoard_Screen", "onError: ");
            }

            @Override
            public void onSuccess() {
                Log.e("DashBoard_Screen", "onSuccess: ");
            }
        });
        // pick the highest boot value the player can afford five times over

        for (int i = 0; i < appData.bootValues.length; i++) {
            // The loop stops at the first value that is too costly, so bootValues must be in
            // ascending order to end on the highest affordable value. For example, with 100, 500,
            // 1000, 5000 and 6,000 chips, 1000 fits (5,000 ≤ 6,000) but 5000 needs 25,000, so 1000
            // is chosen.
            int bootValue = Integer.valueOf(appData.bootValues[i]);
            if ((bootValue * 5) <= PreferenceManager.getChips()) {
                selectBootValue = bootValue;

            } else {
                break;
            }
        }
        // If even the first value is too costly, the stake falls back to 500 when the balance is
        // above 500, and to 100 otherwise; 300 chips gives 100.
        if (selectBootValue == 0) {
            if (PreferenceManager.getChips() > 500)
                selectBootValue = 500;
            else
                selectBootValue = 100;
        }
        appData.refreshDashboard = false;

        chipsText.setText(String.valueOf(PreferenceManager.getVReward()));

        Calendar calendar_todate = Calendar.getInstance();
        // Only the day of the month is stored and compared for the quest reset below: a stored 14
        // and today's 15 triggers it.
        appData.currentDate = calendar_todate.get(Calendar.DAY_OF_MONTH);
        appData.dayOfYear = calendar_todate.get(Calendar.DAY_OF_YEAR);
        Log.e("GameWon", " Dashboard 1  currentDate:--->>>   " + appData.currentDate + "  Dashboard  GetDBDate:--->>> " + PreferenceManager.getDailyBonusDate());

        // On a new day, all daily quest counters, the share count and the claimed flag are
        // cleared. Today's day is stored so the reset runs once per day.
        if (appData.currentDate != PreferenceManager.getQuestResetDate()) {
            PreferenceManager.setDailyQuestDone(false);
            PreferenceManager.setQuestResetDate(appData.currentDate);
            PreferenceManager.setQuest1DeckWonToday(0);
            Log.e("GameWon", " Dashboard 2 " + PreferenceManager.getQuest1DeckWonToday());
            PreferenceManager.setQuest2DeckWonToday(0);
            PreferenceManager.setQuest3DeckWonToday(0);
            PreferenceManager.setQuestWinTodayCount(0);
            PreferenceManager.setQuestPlayTodayCount(0);
            PreferenceManager.setQuestShare(0);
            PreferenceManager.setQuestRewardClaimed(false);
        }


        initBilling();


        // The notification alarms are armed only while today's bonus is pending and uncollected,
        // and not on a first launch.
        if (appData.currentDate != PreferenceManager.getDailyBonusDate() && !PreferenceManager.isDailyBonusCollected() && PreferenceManager.getIsInstall() != 0) {
            scheduleNotifications();
        } else {
            DebugLog.log("onCreate \u2192 Dashborad false");
        }


        // First launch records the install day. onResume, which runs after this, sets the starting
        // chips and flips getIsInstall to 1.
        if (PreferenceManager.getIsInstall() == 0) {
            PreferenceManager.setInstallDate(appData.currentDate);
        }


        // Posted so the animation frames are built after the video frame view is attached and laid
        // out.
        videoAdFrame.post(() -> buildChipsAnimation());


        Log.e("visible", " AppData.videoResultScreen ==" + AppConfig.videoResultScreen);


        // Online launches try the banner, which leads into the promo when closed. Offline launches
        // go straight to the promo.
        if (PreferenceManager.hasNetworkConnection(DashBoard_Screen.this)) {
            showBannerAds();
        }
        else
        {
            showPromoDialog(DashBoard_Screen.this);
        }

        if (PreferenceManager.updater.hasUpdate()) {
            PreferenceManager.updater.applyUpdate();

        }


        // The native ad is loaded only for users without remove-ads. Its listener calls
        // showNativeAd on load, and failures leave greedyDash in its layout state.
        if (!PreferenceManager.getRemoveAdPurchased()) {
            adManager = NativeAdManager.getInstance();

            adManager.loadAd(this);

            adManager.setListener(new NativeAdManager.Listener() {
                @Override
                public void onAdLoaded() {
                    showNativeAd();
                }


                @Override
                public void onAdRequested() {
                }

                @Override
                public void onAdFailedToLoad(int code) {

                }
            });

        }

    }


    /**
     * Builds a looping six-frame animation from drawables chips_1 to chips_6 at 300 ms each, 1.8 s
     * per cycle, and sets it as the video frame's background. Its start is posted so it runs after
     * the background is attached. getIdentifier returns 0 for a missing name, and getDrawable(0)
     * throws.
     */
    private void buildChipsAnimation() {
        videoFrameAnimation = new AnimationDrawable();

        for (int id = 1; id <= 6; id++) {
            int localId = getResources().getIdentifier("chips_" + id, "drawable", getPackageName());
            videoFrameAnimation.addFrame(getResources().getDrawable(localId), 300);
        }

        videoFrameAnimation.setOneShot(false);
        videoAdFrame.setBackground(videoFrameAnimation);

        videoAdFrame.post(this::runChipsAnimation);
    }

    private void setupSpinner() {

        startSpinnerAnimation();
    }

    @Override
    protected void onDestroy() {

        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
            messageHandler = null;
        }
        handlerThread.quit();

        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    public static boolean rewardInProgress;
    /**
     * Static so other screens can show the same ad; created in initRewardedAd and checked for null
     * before most uses.
     */
    public static RewardedAdManager rewardedAd;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onResume() {

        super.onResume();

        DebugLog.log(">>>>>>>>>>>>>>>>>>HHHHHHHHHHHH GetQuest1DeckWonCount\u2192" + PreferenceManager.getQuest1DeckWon() + "  GetQuest1DeckWonTodayCount\u2192" + PreferenceManager.getQuest1DeckWonToday());
        DebugLog.log(">>>>>>>>>>>>>>>>>>HHHHHHHHHHHH GetQuest3DeckWonCount\u2192" + PreferenceManager.getQuest3DeckWon() + "  GetQuest3DeckWonTodayCount\u2192" + PreferenceManager.getQuest3DeckWonToday());

        if (AppConfig.returnedFromGame) {
            AppConfig.returnedFromGame = false;
        }


        // Being back on the dashboard means no game is running, so the pending-game marker and the
        // in-game chips are reset.
        PreferenceManager.setPendingGame(0);
        appData.gameChips = 0;
        appData.isGameRunning = false;
        DebugLog.log(" tesing lof . . . .  .dfvd,. HEIGHT : " + appData.screenHeight + " WIDTH : " + appData.screenWidth);
        // Screen size is re-measured when both values are zero, for example after the shared
        // AppConfig lost its state.
        if (appData.screenWidth == 0 && appData.screenHeight == 0) {
            appData.initScreenSize(this);
            DebugLog.log(" tesing lof . . . .  .dfvd,. HEIGHT : " + appData.screenHeight + " WIDTH : " + appData.screenWidth);
        }

        appData.currentActivity = this;


        appData.dashboardActivity = this;


        updateProfileImage();
        appData.chips = PreferenceManager.getChips();
        updateChipsDisplay();

        // Share flow: time away is measured in timer ticks, and 7 or more count one share toward
        // the quest. Returning after about 4 seconds leaves the share count unchanged, but the
        // flag and timer are still cleared.
        if (awaitingShareResult) {
            awaitingShareResult = false;
            stopTimer();
            if (appData.timerCount >= 7) {
                try {
                    PreferenceManager.setQuestShare(PreferenceManager.getQuestShare() + 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        if (appData.refreshDashboard) {
            appData.refreshDashboard = false;

        }


        updateChipsDisplay();


        // Recomputed from zero because the balance may have changed in a game or the shop; same
        // rule and fallback as in onCreate.
        selectBootValue = 0;
        for (int i = 0; i < appData.bootValues.length; i++) {
            int bootValue = Integer.valueOf(appData.bootValues[i]);
            if ((bootValue * 5) <= PreferenceManager.getChips()) {
                selectBootValue = bootValue;
                DebugLog.log(">>>>>>>Boot VAlue>>>>>::: " + selectBootValue);

            } else {
                break;
            }
        }


        if (selectBootValue == 0) {
            if (PreferenceManager.getChips() > 500)
                selectBootValue = 500;
            else
                selectBootValue = 100;
        }


        appData.currentActivity = this;
        try {
            // Opening the dashboard clears every notification this app has posted, including the
            // alarm reminders.
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
        } catch (Exception e) {
            DebugLog.log("ON  resume DashBoard_Screen::::Notification");
        }

        refreshProfileView();

        Log.e("DashBoard_Screen", "onResume: " + (appData.currentDate != PreferenceManager.getDailyBonusDate()));
        Log.e("DashBoard_Screen", "onResume: " + !PreferenceManager.isDailyBonusCollected());
        Log.e("DashBoard_Screen", "onResume: " + PreferenceManager.getIsInstall());

        Log.e("DashBoard_Screen", "onResume:   myData.currentDate -> " + appData.currentDate);


        // Opens the daily bonus screen only when all four conditions hold. Both the bonus date and
        // the collect date must differ from today's day of the month, the bonus must not be marked
        // collected, and this must not be a first launch. On a first launch this check runs before
        // the install block below, so the bonus waits for a later resume.
        if (appData.currentDate != PreferenceManager.getDailyBonusDate() && !PreferenceManager.isDailyBonusCollected() && PreferenceManager.getIsInstall() != 0 && PreferenceManager.getCollectDate() != appData.currentDate) {
            startActivity(new Intent(DashBoard_Screen.this, DailyBonus3.class));
        }
        // First launch: stores the device id and a starting balance of 15,000, then marks the app
        // installed so this block runs only once.
        if (PreferenceManager.getIsInstall() == 0) {

            PreferenceManager.setId(appData.deviceId);
            PreferenceManager.setChips(15000);

            PreferenceManager.setIsInstall(1);
        }


        boolean rateus = false;
        // When the rate count is exactly 2 and the app is not yet rated, the count resets to 0 and
        // the rate dialog opens.
        if (PreferenceManager.getRateCount() == 2 && !PreferenceManager.isRated()) {
            PreferenceManager.setRateCount(0);
            rateus = PreferenceManager.getRateCount() == 3;
            Log.e("CheackRateus..", "setRateCount 4444444: " + rateus +
                    "getRateCount+++++ " + PreferenceManager.getRateCount());
            AppConfig.showRateDialog(DashBoard_Screen.this);
        }


    }
}
