/*
 * Acts as the launch screen: it drops duplicate launcher instances, starts InitManager
 * initialization and, once that reports success, waits 3.7 seconds before opening DashBoard_Screen
 * and finishing itself. A static initialized flag lets only the first live instance do the
 * one-time setup on AppConfig: binding the activity, loading the font, creating the AppHelper and
 * storing the ANDROID_ID. Any later instance finishes at once. onDestroy cancels the pending
 * dashboard launch. In the instance that created the helper, it also releases the helper and
 * clears the flag, so a fresh launch can set up again.
 */
package com.welritia.kalinitidi;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.utils.AppConfig;
import com.utils.AppHelper;
import com.utils.DebugLog;
import com.utils.InitManager;
import com.utils.PreferenceManager;

import java.util.Objects;

public class LoginActivity extends BaseActivity {

    String tag = (getClass().getSimpleName());


    AppHelper helper;

    AppConfig appData = AppConfig.getInstance();

    /**
     * Static, so it lasts across instances in the same process; the first instance sets it in
     * onCreate and only that instance's onDestroy clears it.
     */
    public static boolean initialized;

    /**
     * Holds the delayed dashboard launch so onDestroy can cancel it.
     */
    private final Handler openHandler = new Handler();

    private void openDashboard() {
        startActivity(new Intent(LoginActivity.this, DashBoard_Screen.class));
        overridePendingTransition(R.anim.from_righttoleft, 0);
        finish();
    }

    private void openDashboardDelayed() {
        // A 3700 ms splash delay; if the activity is destroyed before it fires, onDestroy removes
        // the callback and the dashboard is never opened.
        openHandler.postDelayed(this::openDashboard, 3700);
    }

    @SuppressLint("HardwareIds")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        appData.initScreenSize(LoginActivity.this);
        // When the app's task already exists and the launcher icon is tapped again, Android may
        // put this activity on top instead of bringing the old task forward; finishing here keeps
        // the existing screen rather than starting the app a second time.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            final String intentAction = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intentAction != null && intentAction.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }


        InitManager.getInstance().init(new InitManager.InitCallback() {
            @Override
            public void onError(Exception e) {
                // The dialog cannot be cancelled, so Retry is the only way out; it reruns init
                // with this same callback, and a further failure shows the dialog again.
                Log.e(tag, "onError: ");
                new AlertDialog.Builder(LoginActivity.this).setTitle("Error").setMessage("The game could not start.")
                        .setCancelable(false).setPositiveButton("Retry", (dialog, which) -> InitManager.getInstance().init(this)).show();
            }

            @Override
            public void onSuccess() {
                Log.e(tag, "onSuccess: ");
                openDashboardDelayed();
            }
        });


        //get device Id
        appData.deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        setContentView(R.layout.login_screen);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Only the first instance runs this setup. A later instance finishes instead, and because
        // its helper stays null, its onDestroy leaves the flag set.
        if (!initialized) {
            initialized = true;
            Log.e("internetconnected", "" + PreferenceManager.hasNetworkConnection(LoginActivity.this));

            appData.bindActivity(this);
            //assets management - set font-family
            appData.typeface = Typeface.createFromAsset(this.getAssets(), "fonts/PoetsenOne-Regular.ttf");
            helper = AppHelper.init(this.getApplicationContext());

            //get device Id
            appData.deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            DebugLog.log(">>>>>>>>>>>>Device id<<<<<<<<<<<<::::::: " + appData.deviceId);


            // The msg extra is only logged; any value other than hourly takes the second branch.
            if (getIntent().hasExtra("msg") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (Objects.equals(getIntent().getExtras().getString("msg"), "hourly")) {
                    DebugLog.log("WWWWWWWWWWWW NOTIIIIIIIIIIIIIII ::: " + getIntent().getExtras().getString("msg"));

                } else {
                    DebugLog.log("WWWWWWWWWWWW NOTIIIIIIIIIIIIIII11111111 ::: " + getIntent().getExtras().getString("msg"));
                }
            }


        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        openHandler.removeCallbacksAndMessages(null);
        // Only the instance that set up the app releases it
        if (helper == null) {
            return;
        }
        try {
            helper.release();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Cleared after release so the next launch runs setup again; an exception from release is
        // only printed and does not skip this step.
        initialized = false;

    }

}
