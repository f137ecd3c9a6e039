// Stand-in for Google Mobile Ads (ad service) in stubs/: native ad loader.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {

    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener unifiedListener;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;

    private AdLoader(Builder builder) {
        this.unifiedListener = builder.unifiedListener;
        this.nativeListener = builder.nativeListener;
    }

    /** Answers with a new ad on the main looper, never synchronously. */
    public void loadAd(AdRequest request) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (unifiedListener != null) {
            handler.post(() -> unifiedListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd()));
        }
        if (nativeListener != null) {
            handler.post(() -> nativeListener.onNativeAdLoaded(
                    new NativeAd("Ad", new ColorDrawable(Color.GRAY))));
        }
    }

    public static class Builder {

        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener unifiedListener;
        private NativeAd.OnNativeAdLoadedListener nativeListener;

        /**
         * Both arguments are ignored here; the library loads ads for this ad unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        /** Registers a listener for the old unified native ad. */
        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.unifiedListener = listener;
            return this;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        /** The stand-in answers every load with an ad, so it never calls the listener's failure. */
        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
