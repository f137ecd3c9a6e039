/*
 * A bonus screen that offers collectAmount chips from the launching intent, or twice that after a
 * rewarded video. Collecting credits PreferenceManager at once and tells PlayingActivity through
 * its static gameHandler. It then disables both buttons and flies ten coin images along a cubic
 * Bezier curve from the collect button to chipIcon2, after which an interstitial may show. The
 * watch button only shows DashBoard_Screen's rewarded ad. The double credit comes when message
 * 12333 reaches the static handler; the coins then fly from the watch button and the activity
 * finishes.
 */
package com.welritia.kalinitidi;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.AppConfig;
import com.utils.AppHelper;
import com.utils.PreferenceManager;

public class Magic_bonus extends BaseActivity implements View.OnClickListener {

    ImageView closeButton;
    TextView collectButton, watchButton;
    /**
     * Ten coin sprites, created in initViews and added to main_bg; both animations reuse them,
     * with one animator per coin.
     */
    ImageView[] coinViews = new ImageView[10];
    ConstraintLayout mainLayout;
    TextView titleText, orText;
    AppHelper helper;
    Button chipButton;
    ImageView chipIcon2;
    /**
     * Chip amount from the collect extra, 0 when the extra is absent; the watch button shows and
     * credits twice this amount.
     */
    long collectAmount;
    // Start, two control points and destination of the cubic Bezier path the coins follow
    Point[] animationPoints;
    /**
     * Static, so code outside this activity can post to it; whichever of initHandler and
     * initRewardHandler runs last decides which callback handles its messages.
     */
    public static Handler handler;
    /**
     * Set true 500 ms after a coin from the collect animation lands; nothing here resets it.
     */
    public static boolean animationsDone;
    AppConfig appData = AppConfig.getInstance();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.magic_bonus);
        helper = AppHelper.init(this.getApplicationContext());
        Intent intent = getIntent();
        collectAmount = intent.getLongExtra("collect", 0);
        // initViews runs before the handlers because their callbacks and both animations use the
        // views it looks up.
        initViews();
        // initRewardHandler runs next and assigns the same static field, so the handler left in
        // place sends messages to handleRewardMessage.
        initHandler();
        initRewardHandler();
    }

    private void animateCoinsToCollect() {
        int margin = 0;

        // The path starts at the collect button's top-left, with coordinates summed up to the root
        // view. It bends through two fixed, scaled control points and ends at chipIcon2's
        // position; margin 0 adds nothing.
        Point p1 = new Point(getAbsoluteX(collectButton) + appData.scaleDp(margin), getAbsoluteY(collectButton) + appData.scaleHeight(margin));
        Point p2 = new Point(appData.scaleDp(50), appData.scaleHeight(540));
        Point p3 = new Point(appData.scaleDp(0), appData.scaleDp(360));
        Point p4 = new Point(getAbsoluteX(chipIcon2), getAbsoluteY(chipIcon2));
        animationPoints = new Point[]{p1, p2, p3, p4};
        // Each coin runs for 1000 ms with a start delay of i*100 ms, so coin 0 moves from 0 to
        // 1000 ms and coin 9 from 900 to 1900 ms, giving a stream of coins.
        for (int i = 0; i < coinViews.length; i++) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            coinViews[i].setImageResource(R.drawable.coin_icon);
            valueAnimator.setDuration(1000L);
            valueAnimator.setStartDelay(i * 100);
            final int coinIndex = i;
            valueAnimator.addUpdateListener(animation -> updateCoinPosition(coinIndex, animation));
            valueAnimator.start();
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    coinViews[coinIndex].setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (coinViews[coinIndex] != null && coinViews[coinIndex].getAnimation() != null) {
                        coinViews[coinIndex].clearAnimation();
                    }
                    coinViews[coinIndex].setVisibility(View.GONE);
                    // Posted once per coin, so this runs ten times, each 500 ms after its coin
                    // lands. The interstitial shows only when ad removal was not purchased and the
                    // ad exists and is ready.
                    handler.postDelayed(() -> {
                        animationsDone = true;
                        if (!PreferenceManager.getRemoveAdPurchased() && AppConfig.interstitialAd != null && AppConfig.interstitialAd.isAdReady()) {
                            AppConfig.interstitialAd.show(Magic_bonus.this);
                        }
                    }, 500);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }

    }

    private void animateCoinsToWatch() {
        int margin = 0;

        Point p1 = new Point(getAbsoluteX(watchButton) + appData.scaleDp(margin), getAbsoluteY(watchButton) + appData.scaleHeight(margin));
        Point p2 = new Point(appData.scaleDp(50), appData.scaleHeight(540));
        Point p3 = new Point(appData.scaleDp(0), appData.scaleDp(360));
        Point p4 = new Point(getAbsoluteX(chipIcon2), getAbsoluteY(chipIcon2));
        // Same curve as the collect animation, but it starts at the watch button.
        animationPoints = new Point[]{p1, p2, p3, p4};
        for (int i = 0; i < coinViews.length; i++) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            coinViews[i].setImageResource(R.drawable.coin_icon);
            valueAnimator.setDuration(1000L);
            valueAnimator.setStartDelay(i * 100);
            final int coinIndex = i;
            valueAnimator.addUpdateListener(animation -> updateWatchCoinPosition(coinIndex, animation));
            valueAnimator.start();
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    coinViews[coinIndex].setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (coinViews[coinIndex] != null && coinViews[coinIndex].getAnimation() != null) {
                        coinViews[coinIndex].clearAnimation();
                    }
                    coinViews[coinIndex].setVisibility(View.GONE);
                    // Each coin's end schedules finish 500 ms later, so the first coin to land
                    // closes the screen about 1500 ms after the animation starts.
                    handler.postDelayed(Magic_bonus.this::finish, 500);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }

    }

    private void initViews() {
        ImageView imageView = (ImageView) findViewById(R.id.chip_icn);
        chipIcon2 = (ImageView) findViewById(R.id.chip_icn2);
        closeButton = (ImageView) findViewById(R.id.close);
        titleText = (TextView) findViewById(R.id.title_txt);
        collectButton = (TextView) findViewById(R.id.btn_collect);
        watchButton = (TextView) findViewById(R.id.btnwatchvedio);
        orText = (TextView) findViewById(R.id.txtOr);

        collectButton.setEnabled(true);
        watchButton.setEnabled(true);
        chipButton = (Button) findViewById(R.id.chip_btn);
        closeButton.setOnClickListener(this);
        collectButton.setOnClickListener(this);
        watchButton.setOnClickListener(this);

        // Balances under 1,000,000 use chipsFormatter, and larger ones go through
        // PreferenceManager.formatChips; the same switch is repeated after each credit.
        if (PreferenceManager.getChips() < 1000000) {
            chipButton.setText("" + AppConfig.chipsFormatter.format(PreferenceManager.getChips()));
        } else {
            chipButton.setText("" + PreferenceManager.formatChips(PreferenceManager.getChips()));
        }

        collectButton.setText("" + AppConfig.chipsFormatter.format(collectAmount));
        watchButton.setText("" + AppConfig.chipsFormatter.format(collectAmount * 2));
        titleText.setTypeface(appData.typeface);
        orText.setTypeface(appData.typeface);
        collectButton.setTypeface(appData.typeface);
        watchButton.setTypeface(appData.typeface);

        this.mainLayout = (ConstraintLayout) findViewById(R.id.main_bg);
        for (int i = 0; i < coinViews.length; i++) {
            // Created hidden; each coin becomes visible only when its animator starts.
            coinViews[i] = new ImageView(getApplicationContext());
            ConstraintLayout constraintLayout = this.mainLayout;
            if (constraintLayout != null) {
                constraintLayout.addView(coinViews[i]);
            }
            coinViews[i].setVisibility(View.GONE);

        }
        for (int i = 0; i < coinViews.length; i++) {
            // Coin size scales with screen width against a base of 1280, e.g. 50*1920/1280 = 75
            // px. Integer division truncates, so a 720-wide screen gives 50*720/1280 = 28.
            int size = 50 * appData.screenWidth / 1280;
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(size, size);
            coinViews[i].setLayoutParams(layoutParams);
        }
    }

    private int getAbsoluteX(View view) {
        // Adds the left offset of the view and each of its ancestors, stopping when the parent is
        // the root view, which gives x within the root; getAbsoluteY does the same with top
        // offsets.
        return view.getParent() == view.getRootView() ? view.getLeft() : view.getLeft() + getAbsoluteX((View) view.getParent());
    }

    private int getAbsoluteY(View view) {
        return view.getParent() == view.getRootView() ? view.getTop() : view.getTop() + getAbsoluteY((View) view.getParent());
    }

    private void initHandler() {
        handler = new Handler(this::handleFinishMessage);
    }

    private void initRewardHandler() {
        handler = new Handler(this::handleRewardMessage);
    }

    /**
     * The cubic Bezier in expanded de Casteljau form. t=0 gives p0 and t=1 gives p3. t=0.5 gives
     * 0.125*p0 + 0.375*p1 + 0.375*p2 + 0.125*p3, so points 0, 50, 0, 800 give 118.75.
     */
    float cubicBezier(float p0, float p1, float p2, float p3, float t) {
        float oneMinusT = 1.0f - t;
        float mid = p1 * oneMinusT + t * p2;
        return ((p0 * oneMinusT + t * p1) * oneMinusT + t * mid) * oneMinusT
                + t * (mid * oneMinusT + (oneMinusT * p2 + p3 * t) * t);
    }

    /**
     * Moves one coin to the curve point for the animator's current fraction; x and y use the same
     * t, so the coin stays on a single path.
     */
    private void updateCoinPosition(int coinIndex, ValueAnimator animation) {
        float fraction = (float) animation.getAnimatedValue();
        ImageView imageView = coinViews[coinIndex];
        Point[] pointArr = animationPoints;
        imageView.setTranslationX(cubicBezier(pointArr[0].x, pointArr[1].x, pointArr[2].x, pointArr[3].x, fraction));
        ImageView imageView2 = coinViews[coinIndex];
        Point[] pointArr2 = animationPoints;
        imageView2.setTranslationY(cubicBezier(pointArr2[0].y, pointArr2[1].y, pointArr2[2].y, pointArr2[3].y, fraction));
    }

    /**
     * Same computation as updateCoinPosition, called by the watch animation's animators.
     */
    private void updateWatchCoinPosition(int coinIndex, ValueAnimator animation) {
        float fraction = (float) animation.getAnimatedValue();
        ImageView imageView = coinViews[coinIndex];
        Point[] pointArr = animationPoints;
        imageView.setTranslationX(cubicBezier(pointArr[0].x, pointArr[1].x, pointArr[2].x, pointArr[3].x, fraction));
        ImageView imageView2 = coinViews[coinIndex];
        Point[] pointArr2 = animationPoints;
        imageView2.setTranslationY(cubicBezier(pointArr2[0].y, pointArr2[1].y, pointArr2[2].y, pointArr2[3].y, fraction));
    }

    /**
     * Finishes on message 2009 and ignores all others; returning false lets Handler.handleMessage
     * run as well.
     */
    private boolean handleFinishMessage(Message message) {
        if (message.what == 2009) {
            finish();
            return false;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        if (view == this.closeButton) {
            finish();
            return;
        }
        // The chips are credited as the coin animation starts. Both buttons are then disabled and
        // dimmed so the bonus cannot be taken twice or combined with the video reward; close stays
        // enabled.
        if (view == this.collectButton) {
            AppConfig.isMysteryBonusVideo = false;
            appData.logEvent("magic Box collect");
            helper.playRewardSound();
            animateCoinsToCollect();
            PreferenceManager.setChips(PreferenceManager.getChips() + collectAmount);
            if (PreferenceManager.getChips() < 1000000) {
                chipButton.setText("" + AppConfig.chipsFormatter.format(PreferenceManager.getChips()));
            } else {
                chipButton.setText("" + PreferenceManager.formatChips(PreferenceManager.getChips()));
            }
            // PlayingActivity is told only when its static handler exists, and the amount is sent
            // as a String in obj.
            if (PlayingActivity.gameHandler != null) {
                Message msg = new Message();
                msg.what = PlayingActivity.MSG_BONUS_CHIPS;
                msg.obj = String.valueOf(collectAmount);
                PlayingActivity.gameHandler.sendMessage(msg);
            }
            collectButton.setEnabled(false);
            collectButton.setAlpha(0.5f);
            watchButton.setEnabled(false);
            watchButton.setAlpha(0.5f);
        } else if (view == this.watchButton) {
            Log.e("VEDIOLOAD", "vedioLoad:11111pp ");
            if (!isNetworkConnected()) {
                appData.showAlert(this, "No network is available.\n Please check your network connections.", "No Internet Available", false, 0);
            } else {
                // If the ad is missing or not ready, the tap only logs; when the ad is shown, the
                // flag is set to true first.
                if (DashBoard_Screen.rewardedAd != null && DashBoard_Screen.rewardedAd.isAdReady()) {
                    Log.e("VEDIOLOAD", "vedioLoad1: ");
                    AppConfig.isMysteryBonusVideo = true;
                    DashBoard_Screen.rewardedAd.show(this);
                    appData.logEvent("Watch Video magic Box");

                }

            }
        }
    }


    /**
     * On message 12333, the work runs 50 ms later on this handler. It disables every button,
     * including close, and starts the watch animation, which ends by finishing the activity. It
     * then credits twice collectAmount, e.g. a collect value of 500 adds 1000. Other messages are
     * ignored.
     */
    private boolean handleRewardMessage(Message msg) {
        if (msg.what == 12333) {
            handler.postDelayed(() -> {
                closeButton.setEnabled(false);
                collectButton.setEnabled(false);
                collectButton.setAlpha(0.5f);
                watchButton.setEnabled(false);
                watchButton.setAlpha(0.5f);
                animateCoinsToWatch();
                Log.e("2xCOLLECTEDCHIP", "initHandler_magic: " + (collectAmount * 2) + "   " + PreferenceManager.getChips());
                PreferenceManager.setChips(PreferenceManager.getChips() + (collectAmount * 2));
                if (PreferenceManager.getChips() < 1000000) {
                    chipButton.setText("" + AppConfig.chipsFormatter.format(PreferenceManager.getChips()));
                } else {
                    chipButton.setText("" + PreferenceManager.formatChips(PreferenceManager.getChips()));
                }
                if (PlayingActivity.gameHandler != null) {
                    Message secondMsg = new Message();
                    secondMsg.what = PlayingActivity.MSG_BONUS_CHIPS;
                    secondMsg.obj = String.valueOf(collectAmount * 2);
                    PlayingActivity.gameHandler.sendMessage(secondMsg);
                }
            }, 50);
        }
        return false;
    }

    /**
     * Looks only at the active network and returns false when there is none or it is not
     * connected.
     */
    protected boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return null != ni && ni.isConnected();
    }

}
