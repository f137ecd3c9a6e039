/*
 * Wraps the Google Mobile Ads interstitial API. The constructor builds one load callback and one
 * full-screen callback, then requests the first ad at once. A successful load stores the ad,
 * attaches the full-screen callback and sets adLoaded. show displays the ad only while both the ad
 * and the flag are set. Each callback other than a successful load clears the stored ad and the
 * flag before telling the listener, so isAdReady turns false as soon as an ad starts showing. Only
 * dismissal starts a fresh load; after load or show failures the caller must call loadAd again.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import com.welritia.kalinitidi.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads and shows interstitial ads and reports their state to a listener.
 */
public class InterstitialManager {

    private final String tag = InterstitialManager.class.getSimpleName();
    /**
     * Serves as the Context for the network check, the resource lookup and InterstitialAd.load;
     * show can display in a different Activity.
     */
    private final Activity activity;

    /**
     * Non-null only from a successful load until the ad shows, fails to show or is dismissed.
     */
    private InterstitialAd interstitialAd;
    private InterstitialAdLoadCallback loadCallback;
    private FullScreenContentCallback contentCallback;
    private final InterstitialListener listener;
    /**
     * Kept in step with interstitialAd; isAdReady and show act only when both are set.
     */
    private boolean adLoaded = false;

    public InterstitialManager(Activity activity, InterstitialListener listener) {
        this.activity = activity;
        this.listener = listener;
        // setupCallbacks assigns both callbacks and only then calls loadAd, so the first load is
        // requested while the constructor is still running.
        setupCallbacks();
    }

    private void setupCallbacks() {

        contentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                Log.e(tag, "onAdDismissedFullScreenContent: ");
                adLoaded = false;
                interstitialAd = null;
                listener.onAdDismissed();
                // interstitialAd was just cleared, so a replacement load starts here; loadAd does
                // nothing while offline.
                loadAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                Log.e(tag, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                adLoaded = false;
                interstitialAd = null;
                // No reload follows a show failure; the manager stays empty until loadAd is called
                // again.
                listener.onAdFailed(adError);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                Log.e(tag, "onAdShowedFullScreenContent: ");
                // Cleared as soon as the ad appears, so a second show call during the display does
                // nothing.
                adLoaded = false;
                interstitialAd = null;
                listener.onAdShown();
            }
        };

        loadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                Log.e(tag, "onAdFailedToLoad: " + adError.getMessage());
                adLoaded = false;
                interstitialAd = null;
                listener.onAdFailed(adError);
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                super.onAdLoaded(ad);
                Log.e(tag, "onAdLoaded: ");
                interstitialAd = ad;
                // Attached before adLoaded is set, so any ad that show can display reports its
                // events through contentCallback.
                interstitialAd.setFullScreenContentCallback(contentCallback);
                adLoaded = true;
                listener.onAdLoaded();
            }
        };

        loadAd();
    }

    /** Network check helper */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when the service is missing, when no network is active, or when the active
        // one is not connected.
        return cm != null && cm.getActiveNetworkInfo() != null
                && cm.getActiveNetworkInfo().isConnected();
    }

    /** Check if ad is ready to show */
    public boolean isAdReady() {
        return interstitialAd != null && adLoaded;
    }

    /** Loads a new interstitial ad when the network is available */
    public void loadAd() {
        if (isNetworkAvailable(activity)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // The ad unit id is read from a string resource on every load.
            String adId = activity.getResources().getString(R.string.interstitial_ads_id);
            InterstitialAd.load(activity, adId, adRequest, loadCallback);
        }
    }

    /** Shows the loaded ad, if any */
    public void show(Activity currentActivity) {
        // The null check repeats part of isAdReady; the ad is shown in currentActivity, not
        // necessarily the activity used for loading.
        if (interstitialAd != null && isAdReady()) {
            interstitialAd.show(currentActivity);
        }
    }
}
