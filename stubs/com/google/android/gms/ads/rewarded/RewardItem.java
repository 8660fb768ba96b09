// Stand-in for Google Mobile Ads (play-services-ads, not served): RewardItem, the reward a rewarded
// ad grants (its amount and type are read by no caller). None is ever granted here (ads never fill).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
