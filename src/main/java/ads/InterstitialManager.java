package ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import com.welritia.kalinitidi.R;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.o;

/**
 * Loads and shows interstitial ads and reports their state to a listener.
 */
public class InterstitialManager {

    private final String tag = InterstitialManager.class.getSimpleName();
    private final Activity activity;

    private com.google.android.gms.ads.e0.a interstitialAd;
    private com.google.android.gms.ads.e0.b_2 loadCallback;
    private m contentCallback;
    private final InterstitialListener listener;
    private boolean adLoaded = false;

    public InterstitialManager(Activity activity, InterstitialListener listener) {
        this.activity = activity;
        this.listener = listener;
        setupCallbacks();
    }

    private void setupCallbacks() {

        contentCallback = new m() {
            @Override
            public void a() {
                super.a();
                Log.e(tag, "onAdDismissedFullScreenContent: ");
                adLoaded = false;
                interstitialAd = null;
                listener.onAdDismissed();
                loadAd();
            }

            @Override
            public void b(com.google.android.gms.ads.a adError) {
                super.b(adError);
                Log.e(tag, "onAdFailedToShowFullScreenContent: " + adError.c());
                adLoaded = false;
                interstitialAd = null;
                listener.onAdFailed(adError);
            }

            @Override
            public void c() {
                super.c();
                Log.e(tag, "onAdShowedFullScreenContent: ");
                adLoaded = false;
                interstitialAd = null;
                listener.onAdShown();
            }
        };

        loadCallback = new com.google.android.gms.ads.e0.b_2() {
            @Override
            public void a(o adError) {
                super.a(adError);
                Log.e(tag, "onAdFailedToLoad: " + adError.c());
                adLoaded = false;
                interstitialAd = null;
                listener.onAdFailed(adError);
            }

            @Override
            public void b(com.google.android.gms.ads.e0.a ad) {
                super.b(ad);
                Log.e(tag, "onAdLoaded: ");
                interstitialAd = ad;
                interstitialAd.b(contentCallback);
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
            f_2 adRequest = new f_2.a().d();
            String adId = activity.getResources().getString(R.string.interstitial_ads_id);
            com.google.android.gms.ads.e0.a.a(activity, adId, adRequest, loadCallback);
        }
    }

    /** Shows the loaded ad, if any */
    public void show(Activity currentActivity) {
        if (interstitialAd != null && isAdReady()) {
            interstitialAd.c(currentActivity);
        }
    }
}
