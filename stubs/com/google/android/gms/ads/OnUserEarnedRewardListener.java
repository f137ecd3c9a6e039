// Stand-in for Google Mobile Ads (ad service) in stubs/: reward listener.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

@FunctionalInterface
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
