// Stand-in for Google Mobile Ads (ad service) in stubs/: a reward item (obfuscated name "i0.a").
package com.google.android.gms.ads.i0;

public class a {
}
