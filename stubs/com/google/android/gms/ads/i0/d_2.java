// Stand-in for Google Mobile Ads (ad service) in stubs/: rewarded load callback (obfuscated name "i0.d_2").
package com.google.android.gms.ads.i0;

import com.google.android.gms.ads.o;

public abstract class d_2 {

    /** The load failed. */
    public void a(o error) {
    }

    /** The ad loaded. */
    public void b(b_2 ad) {
    }
}
