/*
 * Shows a seven-day daily bonus ladder and grants the current day's chip reward, which a rewarded
 * video can double. onCreate reads the stored collect count, resets it to 0 once it reaches 7, and
 * uses it as currentDay; winChips is parsed from rewardLabels at that index, and updateViews marks
 * earlier days collected and highlights today and tomorrow. Collecting adds winChips to the stored
 * chip total, advances the count, records dates, plays particle effects, messages DashBoard_Screen
 * through its static handler and finishes 1.8 s later. The video button shows DashBoard_Screen's
 * rewarded ad; a MSG_CD_2X_REWARD message on the static handler then doubles winChips and runs the
 * same collect path.
 */
package com.welritia.kalinitidi;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.plattysoft.leonids.ParticleSystem;
import com.plattysoft.leonids.modifiers.AlphaModifier;
import com.plattysoft.leonids.modifiers.ScaleModifier;
import com.utils.AppConfig;
import com.utils.AppHelper;
import com.utils.FontLoader;
import com.utils.PreferenceManager;

import ads.RewardedAdManager;

import java.util.Timer;

public class DailyBonus3 extends Activity implements View.OnClickListener {
    /**
     * Message code that handleMessage turns into doubleReward.
     */
    private static final int MSG_CD_2X_REWARD = 10083;
    /**
     * Static so other code can post to this screen; it is created in onCreate by setupHandler and
     * set to null in onDestroy, so it is null whenever no instance is live.
     */
    public static Handler handler;
    AppConfig gameData;
    TextView titleView;
    TextView collectButton;
    TextView watchVideoButton;
    TextView coinsText;
    AppHelper helper;
    /**
     * The view arrays below all hold seven entries indexed by day 0 to 6 and are filled in
     * initViews.
     */
    TextView[] congratsTexts = new TextView[7];
    /**
     * Parsed from rewardLabels[currentDay] in onCreate and doubled in place by doubleReward, e.g.
     * day 2 gives 500, or 1000 after a video.
     */
    private long winChips;
    ImageView[] mainChipImages = new ImageView[7];
    TextView[] innerChipTexts = new TextView[7];
    ImageView[] middleChipImages = new ImageView[7];
    TextView[] bottomTexts = new TextView[7];
    /**
     * Index of today's reward, 0 to 6, taken from the stored collect count after the reset in
     * onCreate.
     */
    int currentDay;
    /**
     * Both the displayed amounts and the source of winChips; e.g. day 3 parses "1000" and the
     * video button shows 2000.
     */
    String[] rewardLabels = new String[]{"100", "250", "500", "1000", "1500", "2000", "2500"};
    private Animation bounceAnim;

    /**
     * Lets collectReward run only once per instance, which blocks double taps and a second grant
     * after the doubled one.
     */
    boolean canCollect;

    Timer timer;

    public DailyBonus3() {
        this.gameData = AppConfig.getInstance();
        this.canCollect = true;
        this.timer = new Timer();
    }

    /**
     * Reads the stored total fresh and adds winChips, e.g. 5000 stored plus day 2's 500 saves
     * 5500; the collect count advances, so collecting on day index 6 stores 7, which the next
     * onCreate resets to 0.
     */
    private void collectReward() {
        if (!canCollect) {
            return;
        }
        canCollect = false;
        helper.playRewardSound();
        playChipAnimation();
        PreferenceManager.setDailyBonusCollectCount(PreferenceManager.getDailyBonusCollectCount() + 1);

        Log.e("Collect", "1>>>PreferenceManager.GetChips() ::" + PreferenceManager.getChips() + ">>>>Winchip::" + winChips);
        gameData.chips = PreferenceManager.getChips() + winChips;
        Log.e("Collect", "1>>> myData.Chips" + gameData.chips);

        PreferenceManager.setChips(gameData.chips);
        PreferenceManager.setDailyBonusDate(gameData.currentDate);
        PreferenceManager.setBonusStreak(0);
        PreferenceManager.setCollectDate(gameData.currentDate);

        // Finishing waits 1800 ms so the particle effects can play first.
        new Handler().postDelayed(() -> finishActivity(), 1800);
        // Only sent when the dashboard handler exists: what is 2014, arg1 carries the reward cast
        // to int, and arg2 is 1 for even day indexes, e.g. currentDay 2 gives 1 and currentDay 3
        // gives 0.
        if (DashBoard_Screen.messageHandler != null) {
            Log.e("Collect", "2>>>PreferenceManager.GetChips() ::" + PreferenceManager.getChips() + ">>>>Winchip::" + winChips);
            Message message = new Message();
            message.arg1 = (int) winChips;
            if (currentDay % 2 == 0) {
                message.arg2 = 1;
            } else {
                message.arg2 = 0;
            }
            message.what = 2014;
            DashBoard_Screen.messageHandler.sendMessage(message);
        }
    }

    /**
     * Stops and hides today's bouncing chip only if an animation is attached, emits four dust
     * particles from it, then starts the coin burst 150 ms later.
     */
    private void playChipAnimation() {
        if (middleChipImages[currentDay].getAnimation() != null) {
            middleChipImages[currentDay].clearAnimation();
            middleChipImages[currentDay].setVisibility(View.INVISIBLE);
        }

        ParticleSystem particleSystem = new ParticleSystem(this, 4, R.drawable.dust, 1000);
        particleSystem.setSpeedByComponentsRange(-0.025f, 0.025f, -0.06f, -0.08f);
        particleSystem.setAcceleration(0.00001f, 30);
        particleSystem.setInitialRotationRange(0, 360);
        particleSystem.addModifier(new AlphaModifier(255, 0, 750, 1250));
        particleSystem.addModifier(new ScaleModifier(0.5f, 1.5f, 0, 1250));
        particleSystem.emit(middleChipImages[currentDay], 4);

        // Copied into a final local so the delayed lambda keeps the current day.
        final int day = currentDay;
        new Handler().postDelayed(() -> scheduleChipAnimation(day), 150);
    }

    /**
     * Must run after setContentView; the loop uses rewardLabels.length, which matches the
     * seven-entry view arrays.
     */
    private void initViews() {
        congratsTexts[0] = (TextView) findViewById(R.id.tvCongras1);
        congratsTexts[1] = (TextView) findViewById(R.id.tvCongras2);
        congratsTexts[2] = (TextView) findViewById(R.id.tvCongras3);
        congratsTexts[3] = (TextView) findViewById(R.id.tvCongras4);
        congratsTexts[4] = (TextView) findViewById(R.id.tvCongras5);
        congratsTexts[5] = (TextView) findViewById(R.id.tvCongras6);
        congratsTexts[6] = (TextView) findViewById(R.id.tvCongras7);

        innerChipTexts[0] = (TextView) findViewById(R.id.tvinnerchip1);
        innerChipTexts[1] = (TextView) findViewById(R.id.tvinnerchip2);
        innerChipTexts[2] = (TextView) findViewById(R.id.tvinnerchip3);
        innerChipTexts[3] = (TextView) findViewById(R.id.tvinnerchip4);
        innerChipTexts[4] = (TextView) findViewById(R.id.tvinnerchip5);
        innerChipTexts[5] = (TextView) findViewById(R.id.tvinnerchip6);
        innerChipTexts[6] = (TextView) findViewById(R.id.tvinnerchip7);

        middleChipImages[0] = (ImageView) findViewById(R.id.ivmiddlechip1);
        middleChipImages[1] = (ImageView) findViewById(R.id.ivmiddlechip2);
        middleChipImages[2] = (ImageView) findViewById(R.id.ivmiddlechip3);
        middleChipImages[3] = (ImageView) findViewById(R.id.ivmiddlechip4);
        middleChipImages[4] = (ImageView) findViewById(R.id.ivmiddlechip5);
        middleChipImages[5] = (ImageView) findViewById(R.id.ivmiddlechip6);
        middleChipImages[6] = (ImageView) findViewById(R.id.ivmiddlechip7);

        mainChipImages[0] = (ImageView) findViewById(R.id.ivmiddlemain1);
        mainChipImages[1] = (ImageView) findViewById(R.id.ivmiddlemain2);
        mainChipImages[2] = (ImageView) findViewById(R.id.ivmiddlemain3);
        mainChipImages[3] = (ImageView) findViewById(R.id.ivmiddlemain4);
        mainChipImages[4] = (ImageView) findViewById(R.id.ivmiddlemain5);
        mainChipImages[5] = (ImageView) findViewById(R.id.ivmiddlemain6);
        mainChipImages[6] = (ImageView) findViewById(R.id.ivmiddlemain7);

        bottomTexts[0] = (TextView) findViewById(R.id.tvtodtom1);
        bottomTexts[1] = (TextView) findViewById(R.id.tvtodtom2);
        bottomTexts[2] = (TextView) findViewById(R.id.tvtodtom3);
        bottomTexts[3] = (TextView) findViewById(R.id.tvtodtom4);
        bottomTexts[4] = (TextView) findViewById(R.id.tvtodtom5);
        bottomTexts[5] = (TextView) findViewById(R.id.tvtodtom6);
        bottomTexts[6] = (TextView) findViewById(R.id.tvtodtom7);

        titleView = (TextView) findViewById(R.id.tvTittle);
        titleView.setTypeface(gameData.typeface, Typeface.BOLD);

        int i;
        for (i = 0; i < rewardLabels.length; i++) {
            congratsTexts[i].setTypeface(gameData.typeface, Typeface.BOLD_ITALIC);
            // Every congratulation text starts hidden; updateViews shows only today's.
            congratsTexts[i].setVisibility(View.INVISIBLE);

            bottomTexts[i].setTypeface(gameData.typeface, Typeface.BOLD_ITALIC);
            innerChipTexts[i].setTypeface(gameData.typeface);
            innerChipTexts[i].setText(rewardLabels[i] + " Chips");
        }

        coinsText = (TextView) findViewById(R.id.txtCoin1);
        coinsText.setTypeface(gameData.typeface, Typeface.BOLD);

        collectButton = (TextView) findViewById(R.id.btncollect);
        // Text size is set in pixels from gameData.scaleSize(21).
        collectButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameData.scaleSize(21));
        collectButton.setTypeface(gameData.typeface, Typeface.BOLD);
        collectButton.setOnClickListener(this);

        watchVideoButton = (TextView) findViewById(R.id.btnwatchvedio);
        watchVideoButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameData.scaleSize(21));
        watchVideoButton.setTypeface(gameData.typeface, Typeface.BOLD);
        watchVideoButton.setOnClickListener(this);
    }

    /**
     * Drops backgrounds, today's animation and the timer; called from onDestroy after the handler
     * has been cleared.
     */
    private void releaseViews() {
        for (int i = 0; i < 7; i++) {
            middleChipImages[i].setBackgroundResource(0);
            mainChipImages[i].setBackgroundResource(0);
            innerChipTexts[i].setBackgroundResource(0);
        }
        collectButton.setBackgroundResource(0);
        watchVideoButton.setBackgroundResource(0);

        if (middleChipImages[currentDay].getAnimation() != null) {
            middleChipImages[currentDay].clearAnimation();
        }

        if (timer != null) {
            timer.cancel();
        }
    }

    private void setupHandler() {
        handler = new Handler(msg -> handleMessage(msg));
    }

    private void finishActivity() {
        finish();
    }

    /**
     * Builds currentDay + 1 particle systems of ten coins each from the given chip, so later days
     * burst harder, e.g. day index 6 emits 70 coins.
     */
    private void animateChips(int chipIndex) {

        for (int i = 0; i <= currentDay; i += 1) {
            ParticleSystem particleSystem = new ParticleSystem(this, 10, R.drawable.coin_icon, 1000);
            particleSystem.setSpeedByComponentsRange(-0.2f, 0.2f, -0.2f, 0.04f);
            particleSystem.setAcceleration(0.00006f, 90);
            particleSystem.setInitialRotationRange(0, 360);
            particleSystem.setRotationSpeed(150);
            particleSystem.setFadeOut(250);
            particleSystem.addModifier(new ScaleModifier(0.0f, 0.75f, 0, 750));
            particleSystem.emit(middleChipImages[chipIndex], 10);
        }
    }

    /**
     * Runs the coin burst through runOnUiThread because it is reached from a delayed callback.
     */
    private void scheduleChipAnimation(int chipIndex) {
        runOnUiThread(() -> animateChips(chipIndex));
    }

    /**
     * Doubles winChips before collecting; if the reward was already collected, canCollect makes
     * collectReward return and only the field changes.
     */
    private void doubleReward() {

        Log.e("Collect", "3>>>PreferenceManager.GetChips() ::" + PreferenceManager.getChips() + ">>>>Winchip::" + winChips);
        winChips *= 2;
        collectReward();
    }

    /**
     * Returning false lets the Handler's own handleMessage run after this callback; the 50 ms post
     * delays the doubled collect.
     */
    private boolean handleMessage(Message msg) {
        // Sent after a rewarded video completes: collect the doubled reward
        if (msg.what == MSG_CD_2X_REWARD) {
            handler.postDelayed(() -> doubleReward(), 50);
        }
        return false;
    }

    /**
     * Collect shows the base reward and the video button double; days before today read
     * "collected", today reads "today" and the next day "tomorrow", wrapping to day 0 after day 6,
     * and today's background varies for the first, last and middle days.
     */
    private void updateViews() {

        collectButton.setText(" " + rewardLabels[currentDay]);
        watchVideoButton.setText(" " + winChips * 2);
        for (int day = 0; day <= currentDay; day++) {
            if (day == currentDay) {
                bottomTexts[day].setVisibility(View.VISIBLE);
                bottomTexts[day].setText("" + getString(R.string.today));

                if (day == 6) {
                    bottomTexts[0].setVisibility(View.VISIBLE);
                    bottomTexts[0].setText("" + getString(R.string.tomorrow));
                } else {
                    bottomTexts[day + 1].setVisibility(View.VISIBLE);
                    bottomTexts[day + 1].setText(R.string.tomorrow);
                }

                middleChipImages[day].startAnimation(this.bounceAnim);
                congratsTexts[day].setVisibility(View.VISIBLE);

                if (day == 0) {
                    mainChipImages[day].setBackgroundResource(R.drawable.dailyrewardbk2);
                } else if (day == 6) {
                    mainChipImages[day].setBackgroundResource(R.drawable.dailyrewardbk2_5);
                } else {
                    mainChipImages[day].setBackgroundResource(R.drawable.dailyrewardbk2234);
                }

                innerChipTexts[day].setBackgroundResource(R.drawable.d_bkgchips_select);
            } else {
                this.bottomTexts[day].setVisibility(View.VISIBLE);
                this.bottomTexts[day].setText("" + getString(R.string.collected));
            }
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected; no active
     * network gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivitymanager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        android.net.NetworkInfo activeNetwork = connectivitymanager.getActiveNetworkInfo();
        if(activeNetwork != null) { // connected to the internet
            if (activeNetwork.isConnected()) {
                isConnected = true;

            }
        }
        return isConnected;
    }

    /**
     * Collect grants the base reward; the video button sets AppConfig.isDailyBonusVideo before
     * showing a ready ad, otherwise it shows a wait alert and asks the ad to load.
     */
    public void onClick(View view) {
        if (view == collectButton) {

            gameData.logEvent("daily Bonus collect");
            collectReward();
        } else if (view == watchVideoButton) {
            if (isNetworkAvailable()) {
                {
                    RewardedAdManager rewardedAd = DashBoard_Screen.rewardedAd;
                    if (rewardedAd != null && rewardedAd.isAdReady()) {
                        AppConfig.isDailyBonusVideo = true;
                        DashBoard_Screen.rewardedAd.show(this);
                        gameData.logEvent("watch video daily Bonus");
                    } else {
                        gameData.showAlert(this, "Video Loading process is running...", "Please wait", false, 0);
                        if (rewardedAd != null){
                            rewardedAd.loadAd();
                        }
                    }
                }
            } else {
                gameData.showAlert(this, "No network is available.\n Please check your network connections.", "No Internet Available", false, 0);
            }
        }
    }

    /**
     * The collect count is reset before it is read, so currentDay always indexes within
     * rewardLabels; initViews must run before updateViews, and the handler is set up last.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dailybonus);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        FontLoader fonts = new FontLoader(this.getAssets());
        this.bounceAnim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.freechipanim22);

        helper = AppHelper.init(getApplicationContext());

        initViews();

        if (PreferenceManager.getDailyBonusCollectCount() >= 7) {
            PreferenceManager.setDailyBonusCollectCount(0);
        }

        Log.e("Collect", "Oncreate>>>PreferenceManager.GetChips() ::" + PreferenceManager.getChips() + ">>>>Winchip::" + winChips);
        currentDay = PreferenceManager.getDailyBonusCollectCount();
        // The label text is parsed as the reward, so each label must stay a plain integer.
        winChips = Long.valueOf(rewardLabels[currentDay]);

        updateViews();
        setupHandler();
    }

    /**
     * Removing all callbacks also drops a pending delayed doubleReward; the static field is
     * cleared so nothing posts to a destroyed screen.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        releaseViews();
    }

    protected void onResume() {
        super.onResume();
        // Reloads the stored chip total into shared state and registers this screen as current.
        this.gameData.chips = PreferenceManager.getChips();
        gameData.currentActivity = this;
    }

    /**
     * Back presses are ignored; the shown code closes this screen only through the delayed finish
     * in collectReward.
     */
    public void onBackPressed() {
    }
}
