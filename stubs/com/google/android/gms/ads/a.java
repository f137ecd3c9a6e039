// Stand-in for Google Mobile Ads (ad service) in stubs/: an ad error (obfuscated name "a").
package com.google.android.gms.ads;

public class a {

    private final String message;

    public a(String message) {
        this.message = message;
    }

    /** The error message. */
    public String c() {
        return message;
    }
}
