/*
 * Callbacks that InterstitialManager uses to report load, show, failure and dismissal.
 */
package ads;

import com.google.android.gms.ads.AdError;

public interface InterstitialListener {
    void onAdLoaded();
    void onAdFailed(AdError error);
    void onAdShown();
    void onAdDismissed();
}
