// Stand-in for Google Mobile Ads (ad service) in stubs/: a load error (obfuscated name "o").
package com.google.android.gms.ads;

public class o extends a {

    public o(String message) {
        super(message);
    }
}
