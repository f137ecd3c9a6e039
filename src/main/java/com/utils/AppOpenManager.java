package com.utils;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.e0.a;
import com.google.android.gms.ads.e0.b_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.m;
import com.welritia.kalinitidi.R;

/** The app-open ad of the application: shown as the launcher activity opens, unless remove-ads is bought. */
public class AppOpenManager {

    private final Application application;

    public AppOpenManager(Application application) {
        this.application = application;
    }

    public void showAdIfAvailable(Activity activity) {
        if (PreferenceManager.getRemoveAdPurchased()) {
            return;
        }
        String adId = application.getString(R.string.app_open_ads_id);
        a.a(activity, adId, new f_2.a().d(), new b_2() {
            @Override
            public void b(a ad) {
                ad.b(new m() {
                    @Override
                    public void c() {
                        DebugLog.log("AppOpenManager", "onAdShowedFullScreenContent: ");
                    }
                });
                ad.c(activity);
            }
        });
    }
}
