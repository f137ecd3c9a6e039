/*
 * Wraps the Google Mobile Ads rewarded API with a load, show and reload cycle. The constructor
 * builds a load callback, a full-screen callback and a reward listener, then requests the first
 * ad. A loaded ad is stored with adLoaded set and the full-screen callback attached. show displays
 * the ad only when the network is up and both are set. rewardEarned is set only by the reward
 * listener and cleared by every other callback. Dismissal hands the flag to the listener before
 * clearing it and requesting a new ad. A show failure starts a reload only for one specific error
 * message.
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
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Loads and shows rewarded ads and reports their state to a listener.
 */
public class RewardedAdManager {

    /**
     * Used for network checks, resource lookup and loading; show takes a separate Activity to
     * display in.
     */
    private final Context context;
    final String tag = RewardedAdManager.class.getSimpleName();

    /**
     * Non-null only from a successful load until the ad shows, fails to show or is dismissed.
     */
    private RewardedAd rewardedAd;
    private FullScreenContentCallback fullScreenCallback;
    private RewardedAdLoadCallback loadCallback;
    private OnUserEarnedRewardListener rewardListener;

    private final RewardListener listener;
    /**
     * Records whether a reward arrived during the current display; the dismissal callback passes
     * it to the listener.
     */
    private boolean rewardEarned = false;
    private boolean adLoaded = false;

    public RewardedAdManager(Context context, RewardListener listener) {
        this.context = context;
        this.listener = listener;
        setupCallbacks();
    }

    /** Initialize all ad callbacks */
    private void setupCallbacks() {

        fullScreenCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                Log.e(tag, "onAdDismissedFullScreenContent: ");
                // The listener is told before the fields are cleared, so it receives this
                // display's reward outcome; loadAd then requests a replacement.
                listener.onAdDismissed(rewardEarned);
                rewardedAd = null;
                adLoaded = false;
                rewardEarned = false;
                loadAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                Log.e(tag, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                // Only an error message containing this text starts a new load; after any other
                // show failure the manager stays empty until loadAd is called. The load's result
                // arrives later through loadCallback, so clearing the fields below does not
                // discard it.
                if (adError.getMessage().contains("The ad is not ready.")) {
                    loadAd();
                }
                rewardedAd = null;
                rewardEarned = false;
                adLoaded = false;
                listener.onAdFailed(adError);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                Log.e(tag, "onAdShowedFullScreenContent: ");
                // Clearing the flag here means onAdDismissed receives true only when a reward is
                // reported between showing and dismissal.
                rewardEarned = false;
                rewardedAd = null;
                adLoaded = false;
                listener.onAdShown();
            }
        };

        loadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                Log.e(tag, "onAdFailedToLoad: ");
                adLoaded = false;
                rewardEarned = false;
                rewardedAd = null;
                listener.onAdFailed(adError);
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                super.onAdLoaded(ad);
                Log.e(tag, "onAdLoaded: ");
                RewardedAdManager.this.rewardedAd = ad;
                RewardedAdManager.this.rewardedAd.setFullScreenContentCallback(fullScreenCallback);
                adLoaded = true;
                rewardEarned = false;
                listener.onAdLoaded();
            }
        };

        // Routes rewards through onUserEarnedReward, which records the reward before forwarding
        // it.
        rewardListener = reward -> onUserEarnedReward(reward);
        loadAd();
    }

    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null && cm.getActiveNetworkInfo() != null
                && cm.getActiveNetworkInfo().isConnected();
    }

    private void onUserEarnedReward(RewardItem reward) {
        Log.e(tag, "onUserEarnedReward: ");
        // Stays true until the next dismissal, show, show failure or load callback clears it.
        rewardEarned = true;
        listener.onUserEarnedReward(reward);
    }

    /**
     * Mirrors the adLoaded and rewardedAd pair that show also checks, without the network test.
     */
    public boolean isAdReady() {
        return rewardedAd != null && adLoaded;
    }

    /** Loads a new rewarded ad when the network is available */
    public void loadAd() {
        if (isNetworkAvailable(context)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // The ad unit id is read from a string resource on every load.
            String adId = context.getResources().getString(R.string.video_ads_id);
            RewardedAd.load(context, adId, adRequest, loadCallback);
        }
    }

    /** Shows the loaded rewarded ad when the network is available */
    public void show(Activity activity) {
        // Unlike the interstitial manager, show also requires the network; if any check fails,
        // nothing is shown and no listener call is made.
        if (isNetworkAvailable(context) && rewardedAd != null && adLoaded) {
            rewardedAd.show(activity, rewardListener);
        }
    }
}
