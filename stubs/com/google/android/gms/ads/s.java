// Stand-in for Google Mobile Ads (ad service) in stubs/: reward listener (obfuscated name "s").
package com.google.android.gms.ads;

@FunctionalInterface
public interface s {
    void onUserEarnedReward(com.google.android.gms.ads.i0.a reward);
}
