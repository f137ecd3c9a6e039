// Stand-in for Google Mobile Ads (ad service) in stubs/: an interstitial ad (obfuscated name "e0.a").
package com.google.android.gms.ads.e0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.m;

public class a {

    private m callback;
    private boolean shown;

    /** Loads an ad; answers on the main looper, never synchronously. */
    public static void a(Activity activity, String adUnitId, f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a()));
    }

    /** Sets the full-screen content callback. */
    public void b(m callback) {
        this.callback = callback;
    }

    /** Shows the ad: shown, then dismissed; a second show fails. */
    public void c(Activity activity) {
        m cb = callback;
        if (shown) {
            if (cb != null) {
                cb.b(new com.google.android.gms.ads.a("The ad is not ready."));
            }
            return;
        }
        shown = true;
        if (cb != null) {
            cb.c();
            cb.a();
        }
    }
}
