package ads;

import com.google.android.gms.ads.i0.a;

public interface RewardListener {
    void onAdLoaded();
    void onAdFailed(com.google.android.gms.ads.a error);
    void onAdShown();
    void onUserEarnedReward(a reward);
    void onAdDismissed(boolean isRewarded);
}
