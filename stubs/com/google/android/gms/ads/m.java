// Stand-in for Google Mobile Ads (ad service) in stubs/: full-screen content callback (obfuscated name "m").
package com.google.android.gms.ads;

public abstract class m {

    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a error) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
