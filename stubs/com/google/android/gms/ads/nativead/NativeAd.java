// Stand-in for Google Mobile Ads (ad service) in stubs/: a native ad.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {

    private final String headline;
    private final Image icon;

    public NativeAd(String headline, Drawable icon) {
        this.headline = headline;
        this.icon = icon == null ? null : new Image(icon);
    }

    public String getHeadline() {
        return headline;
    }

    public Image getIcon() {
        return icon;
    }

    /** Releases the ad; the stand-in holds nothing more than its headline and icon. */
    public void destroy() {
    }

    public static class Image {

        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    @FunctionalInterface
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
