/*
 * Shows how many chips changed between AppConfig.savedChips and the current stored balance, with a
 * title saying whether that is a win or a loss. It also offers a rewarded video. Watching uses the
 * rewarded ad held statically by DashBoard_Screen when that ad is ready. Otherwise it asks the ad
 * to load and shows a dialog whose only button dismisses it. Closing adds one to a persisted
 * counter in PreferenceManager and finishes. With no network, an alert is shown and the ad is not
 * touched.
 */
package com.welritia.kalinitidi;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.utils.AppConfig;
import com.utils.AppHelper;
import com.utils.FontLoader;
import com.utils.PreferenceManager;
import com.utils.TextViewWithImages;

import java.util.Objects;

public class LostRewardActivity extends BaseActivity {
    AppConfig appData = AppConfig.getInstance();
    TextViewWithImages rewardText;
    ImageView watchVideoButton;
    TextView titleText, totalChipsText;
    ImageView closeButton;
    /**
     * Kept so a second showVideoDialog call can dismiss the earlier dialog before building a new
     * one.
     */
    private Dialog videoDialog;

    @SuppressLint("SetTextI18n")
    private void showVideoDialog() {
        // Prevents two dialogs from stacking when the button is pressed again while one is still
        // up.
        if (videoDialog != null && videoDialog.isShowing()) {
            videoDialog.dismiss();
        }

        FontLoader fontLoader;
        videoDialog = new Dialog(this, R.style.Base_Theme_Transparent);
        videoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        videoDialog.setContentView(R.layout.new_dialog_video);
        videoDialog.setCancelable(false);
        Objects.requireNonNull(videoDialog.getWindow()).getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        TextView exitButton = (TextView) videoDialog.findViewById(R.id.dia_btn_1);
        TextView dialogTitleText = (TextView) videoDialog.findViewById(R.id.di_title);
        TextView dialogMessageText = (TextView) videoDialog.findViewById(R.id.di_message);

        fontLoader = new FontLoader(getAssets());
        dialogTitleText.setTypeface(fontLoader.typeface);
        dialogMessageText.setTypeface(fontLoader.typeface);
        exitButton.setTypeface(fontLoader.typeface);

        exitButton.setOnClickListener(this::onDialogButtonClicked);

        // Showing a dialog for a finishing activity can fail because its window token is gone, so
        // the dialog is shown only while the activity is still running.
        if (!isFinishing()) {
            // The window is made non-focusable before show so it does not take focus and bring
            // back the hidden navigation bar. The activity's system UI flags are then copied onto
            // the dialog, and focus is allowed again so its button can be tapped.
            videoDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            videoDialog.show();
            videoDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
            videoDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }

    }

    private void onDialogButtonClicked(View v) {
        AppHelper.stopSound();
        videoDialog.dismiss();
    }

    private void onCloseClicked(View v) {
        AppHelper.stopSound();
        // Adds one to the persisted close count before leaving, e.g. a stored 3 becomes 4.
        PreferenceManager.setLostRewardCloseCount(PreferenceManager.getLostRewardCloseCount() + 1);
        finish();
    }

    private void onWatchVideoClicked(View v) {
        AppHelper.stopSound();
        // Network is checked first; if the ad exists but is not ready, a load is started, so a
        // later tap may find it ready.
        if (isNetworkAvailable()) {
            if (DashBoard_Screen.rewardedAd != null && DashBoard_Screen.rewardedAd.isAdReady()) {
                DashBoard_Screen.rewardedAd.show(this);
                appData.logEvent("watch video you lost screen");
            } else {
                if (DashBoard_Screen.rewardedAd != null) {
                    DashBoard_Screen.rewardedAd.loadAd();
                }
                showVideoDialog();
            }
        } else {
            appData.showAlert(this, "No network is available. \nPlease check your network connections.", "No Internet Available", false, 0);
        }
    }


    /**
     * Returns true as soon as any network reports CONNECTED. Returns false when the service or the
     * list is null, or when nothing is connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if (info != null) {
                for (NetworkInfo netInfo : info) {
                    if (netInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setContentView(R.layout.activity_lost_reward_video);
        totalChipsText = (TextView) findViewById(R.id.total_no_chip);
        rewardText = (TextViewWithImages) findViewById(R.id.rewardtxt);
        watchVideoButton = (ImageView) findViewById(R.id.btn_watch_video);
        closeButton = (ImageView) findViewById(R.id.close);
        titleText = (TextView) findViewById(R.id.title_txt);

        Log.d("DIFRENCE", "onCreate: " + appData.savedChips);
        Log.d("DIFRENCE", "onCreate: " + PreferenceManager.getChips());

        // Example: savedChips 5000 and a balance of 3000 give 2000 under Lost of Chips. savedChips
        // 3000 and a balance of 5000 give -2000, shown as 2000 under You Won Chips. Equal values
        // show 0 as a loss.
        long chipsDifference = appData.savedChips - PreferenceManager.getChips();
// Check if the difference is negative
        if (chipsDifference < 0) {
            chipsDifference = Math.abs(chipsDifference); // Convert it to a positive value
            titleText.setText("You Won Chips"); // Set to "You Won Chips"
        } else {
            // If the value is 0 OR positive, treat it as a "Lost of Chips" scenario
            titleText.setText("Lost of Chips");
        }
        totalChipsText.setText("" + AppConfig.chipsFormatter.format(chipsDifference));
        //assets management - set font-family
        FontLoader fontLoader = new FontLoader(getAssets());
        // Each open builds its own FontLoader from assets, rather than using the typeface stored
        // in AppConfig.
        totalChipsText.setTypeface(fontLoader.typeface);
        titleText.setTypeface(fontLoader.typeface);
        rewardText.setTypeface(fontLoader.typeface);

        closeButton.setOnClickListener(this::onCloseClicked);
        watchVideoButton.setOnClickListener(this::onWatchVideoClicked);
    }


}
