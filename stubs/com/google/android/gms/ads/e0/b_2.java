// Stand-in for Google Mobile Ads (ad service) in stubs/: interstitial load callback (obfuscated name "e0.b_2").
package com.google.android.gms.ads.e0;

import com.google.android.gms.ads.o;

public abstract class b_2 {

    /** The load failed. */
    public void a(o error) {
    }

    /** The ad loaded. */
    public void b(a ad) {
    }
}
