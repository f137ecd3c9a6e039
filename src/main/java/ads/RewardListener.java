/*
 * Callbacks that RewardedAdManager uses to report loading, showing, failures, earned rewards and
 * dismissal, with whether a reward was earned.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;

public interface RewardListener {
    void onAdLoaded();
    void onAdFailed(AdError error);
    void onAdShown();
    void onUserEarnedReward(RewardItem reward);
    void onAdDismissed(boolean isRewarded);
}
