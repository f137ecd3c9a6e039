// Stand-in for Google Mobile Ads (ad service) in stubs/: a rewarded ad.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {

    private static boolean nextClosedEarly;

    private FullScreenContentCallback callback;
    private boolean shown;

    /** For tests only: the user closes the next shown ad (of any manager) before its reward, once. */
    public static void closeNextBeforeReward() {
        nextClosedEarly = true;
    }

    /** Loads an ad; answers on the main looper, never synchronously. */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad: shown, reward (unless closed early), then dismissed; a second show fails. */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        FullScreenContentCallback cb = callback;
        if (shown) {
            if (cb != null) {
                cb.onAdFailedToShowFullScreenContent(new AdError("The ad is not ready."));
            }
            return;
        }
        shown = true;
        if (cb != null) {
            cb.onAdShowedFullScreenContent();
        }
        if (rewardListener != null && !nextClosedEarly) {
            rewardListener.onUserEarnedReward(new RewardItem());
        }
        nextClosedEarly = false;
        if (cb != null) {
            // Dismissal follows at once here; the library waits for the user to close the ad.
            cb.onAdDismissedFullScreenContent();
        }
    }
}
