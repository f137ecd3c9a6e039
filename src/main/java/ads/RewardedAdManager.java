package ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import com.welritia.kalinitidi.R;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.o;
import com.google.android.gms.ads.s;

/**
 * Loads and shows rewarded ads and reports their state to a listener.
 */
public class RewardedAdManager {

    private final Context context;
    final String tag = RewardedAdManager.class.getSimpleName();

    private com.google.android.gms.ads.i0.b_2 rewardedAd;
    private m fullScreenCallback;
    private com.google.android.gms.ads.i0.d_2 loadCallback;
    private s rewardListener;

    private final RewardListener listener;
    private boolean rewardEarned = false;
    private boolean adLoaded = false;

    public RewardedAdManager(Context context, RewardListener listener) {
        this.context = context;
        this.listener = listener;
        setupCallbacks();
    }

    /** Initialize all ad callbacks */
    private void setupCallbacks() {

        fullScreenCallback = new m() {
            @Override
            public void a() {
                super.a();
                Log.e(tag, "onAdDismissedFullScreenContent: ");
                listener.onAdDismissed(rewardEarned);
                rewardedAd = null;
                adLoaded = false;
                rewardEarned = false;
                loadAd();
            }

            @Override
            public void b(com.google.android.gms.ads.a adError) {
                super.b(adError);
                Log.e(tag, "onAdFailedToShowFullScreenContent: " + adError.c());
                if (adError.c().contains("The ad is not ready.")) {
                    loadAd();
                }
                rewardedAd = null;
                rewardEarned = false;
                adLoaded = false;
                listener.onAdFailed(adError);
            }

            @Override
            public void c() {
                super.c();
                Log.e(tag, "onAdShowedFullScreenContent: ");
                rewardEarned = false;
                rewardedAd = null;
                adLoaded = false;
                listener.onAdShown();
            }
        };

        loadCallback = new com.google.android.gms.ads.i0.d_2() {
            @Override
            public void a(o adError) {
                super.a(adError);
                Log.e(tag, "onAdFailedToLoad: ");
                adLoaded = false;
                rewardEarned = false;
                rewardedAd = null;
                listener.onAdFailed(adError);
            }

            @Override
            public void b(com.google.android.gms.ads.i0.b_2 ad) {
                super.b(ad);
                Log.e(tag, "onAdLoaded: ");
                RewardedAdManager.this.rewardedAd = ad;
                RewardedAdManager.this.rewardedAd.b(fullScreenCallback);
                adLoaded = true;
                rewardEarned = false;
                listener.onAdLoaded();
            }
        };

        rewardListener = reward -> onUserEarnedReward(reward);
        loadAd();
    }

    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null && cm.getActiveNetworkInfo() != null
                && cm.getActiveNetworkInfo().isConnected();
    }

    private void onUserEarnedReward(com.google.android.gms.ads.i0.a reward) {
        Log.e(tag, "onUserEarnedReward: ");
        rewardEarned = true;
        listener.onUserEarnedReward(reward);
    }

    public boolean isAdReady() {
        return rewardedAd != null && adLoaded;
    }

    /** Loads a new rewarded ad when the network is available */
    public void loadAd() {
        if (isNetworkAvailable(context)) {
            f_2 adRequest = new f_2.a().d();
            String adId = context.getResources().getString(R.string.video_ads_id);
            com.google.android.gms.ads.i0.b_2.a(context, adId, adRequest, loadCallback);
        }
    }

    /** Shows the loaded rewarded ad when the network is available */
    public void show(Activity activity) {
        if (isNetworkAvailable(context) && rewardedAd != null && adLoaded) {
            rewardedAd.c(activity, rewardListener);
        }
    }
}
