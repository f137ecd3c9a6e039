// Stand-in for Google Mobile Ads (ad service) in stubs/: the old unified native ad.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {

    @FunctionalInterface
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
