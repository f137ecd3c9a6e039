// Stand-in for Google Mobile Ads (ad service) in stubs/: the old unified native ad (obfuscated name "k").
package com.google.android.gms.ads.formats;

public class k {

    @FunctionalInterface
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(k ad);
    }
}
