// Stand-in for Google Mobile Ads (play-services-ads, not served): OnUserEarnedRewardListener, told when
// the viewer of a rewarded ad earns its reward. Never called here (ads never fill).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
