// Stand-in for Google Mobile Ads (ad service) in stubs/: initialization status.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
