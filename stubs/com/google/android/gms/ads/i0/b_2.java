// Stand-in for Google Mobile Ads (ad service) in stubs/: a rewarded ad (obfuscated name "i0.b_2").
package com.google.android.gms.ads.i0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.s;

public class b_2 {

    private static boolean nextClosedEarly;

    private m callback;
    private boolean shown;

    /** For tests only: the user closes the next shown ad (of any manager) before its reward, once. */
    public static void closeNextBeforeReward() {
        nextClosedEarly = true;
    }

    /** Loads an ad; answers on the main looper, never synchronously. */
    public static void a(Context context, String adUnitId, f_2 request, d_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new b_2()));
    }

    /** Sets the full-screen content callback. */
    public void b(m callback) {
        this.callback = callback;
    }

    /** Shows the ad: shown, reward (unless closed early), then dismissed; a second show fails. */
    public void c(Activity activity, s rewardListener) {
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
        }
        if (rewardListener != null && !nextClosedEarly) {
            rewardListener.onUserEarnedReward(new a());
        }
        nextClosedEarly = false;
        if (cb != null) {
            cb.a();
        }
    }
}
