/*
 * Loads the dashboard's native ad through the Google Mobile Ads AdLoader and passes each outcome
 * to one listener. A single shared instance keeps the listener and the last loaded ad. loadAd
 * first reports the request, then either swaps the new ad into nativeAd or forwards the failure
 * code. A second setListener call replaces the first listener.
 */
package com.utils;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.welritia.kalinitidi.R;

/** Loads the dashboard's native ad and tells its listener. */
public class NativeAdManager {

    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static NativeAdManager instance;

    /**
     * Holds the most recent loaded ad for the screen to show; an ad it replaces is destroyed
     * first.
     */
    public NativeAd nativeAd;
    private Listener listener;

    public interface Listener {
        void onAdLoaded();

        void onAdRequested();

        void onAdFailedToLoad(int errorCode);
    }

    public static NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * onAdRequested fires before the request is even built, so a screen can show a loading state
     * at once.
     */
    public void loadAd(Activity activity) {
        if (listener != null) {
            listener.onAdRequested();
        }
        new AdLoader.Builder(activity, activity.getString(R.string.native_advance_id))
                .forNativeAd(ad -> {
                    // Destroys the earlier ad before dropping the reference, so only one loaded ad
                    // is held at a time.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    // The ad is stored before the listener runs, so onAdLoaded can read nativeAd
                    // straight away.
                    nativeAd = ad;
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        if (listener != null) {
                            listener.onAdFailedToLoad(errorCode);
                        }
                    }
                })
                .build().loadAd(new AdRequest.Builder().build());
    }
}
