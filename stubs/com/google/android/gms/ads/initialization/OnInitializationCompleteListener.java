// Stand-in for Google Mobile Ads (ad service) in stubs/: initialization listener.
package com.google.android.gms.ads.initialization;

@FunctionalInterface
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
