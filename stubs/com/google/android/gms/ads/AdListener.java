// Stand-in for Google Mobile Ads (ad service) in stubs/: an ad's load listener.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** The load failed. */
    public void onAdFailedToLoad(int errorCode) {
    }
}
