// Stand-in for Google Mobile Ads (ad service) in stubs/: a reward item.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
