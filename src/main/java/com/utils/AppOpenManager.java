package com.utils;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.welritia.kalinitidi.R;

/** The app-open ad of the application: shown as the launcher activity opens, unless remove-ads is bought. */
public class AppOpenManager {

    private final Application application;

    public AppOpenManager(Application application) {
        this.application = application;
    }

    public void showAdIfAvailable(Activity activity) {
        // With remove-ads bought, no ad is even requested.
        if (PreferenceManager.getRemoveAdPurchased()) {
            return;
        }
        String adId = application.getString(R.string.app_open_ads_id);
        // Nothing is cached between calls: each call loads a new ad and shows it the moment it
        // arrives.
        InterstitialAd.load(activity, adId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        DebugLog.log("AppOpenManager", "onAdShowedFullScreenContent: ");
                    }
                });
                ad.show(activity);
            }
        });
    }
}
