package ads;

public interface InterstitialListener {
    void onAdLoaded();
    void onAdFailed(com.google.android.gms.ads.a error);
    void onAdShown();
    void onAdDismissed();
}
