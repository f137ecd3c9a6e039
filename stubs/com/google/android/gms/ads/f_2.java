// Stand-in for Google Mobile Ads (ad service) in stubs/: an ad request (obfuscated name "f_2").
package com.google.android.gms.ads;

public class f_2 {

    public static class a {

        /** Builds the request. */
        public f_2 d() {
            return new f_2();
        }
    }
}
