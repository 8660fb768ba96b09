/*
 * Rewarded ad controller that shares one AdTypeHolder with the BaseAdController it builds, so both
 * see the same ad type. isReady reports the shown flag. release dismisses the ad through
 * AppHelpers before clearing that flag. Errors go to AppHelpers.reportAdResult together with the
 * controller itself.
 */
package com.quanoria.android.apps.ads.lib.android.rewarded;

import adsapi.AdError;

import adstate.AdType;
import adstate.AdTypeHolder;

import com.quanoria.android.apps.ads.lib.android.base.BaseAdController;

import app.ads.fullscreen.AdController;

import presentation.RewardedHost;

import rewardedgate.ControllerLambda;

import app.support2.AppHelpers;

public final class BaseRewardedControllerImpl implements RewardedHost, AdController {
    public final AdTypeHolder adType;
    public final BaseAdController adLoader;
    /**
     * This class only reads shown in isReady and resets it to false in release.
     */
    public boolean shown;

    public BaseRewardedControllerImpl() {
        AdTypeHolder adTypeHolder = new AdTypeHolder(new BaseRewardedControllerImpl$adType$1(this));
        this.adType = adTypeHolder;
        this.adLoader = new BaseAdController(adTypeHolder, new ControllerLambda(this, 1), new BaseRewardedControllerImpl$adLoader$2(this));
    }

    @Override
    public final AdType getAdType() {
        return this.adType;
    }

    @Override
    public final void notifyError(AdError adError, boolean flag) {
        AppHelpers.reportAdResult(this, adError, flag);
    }

    @Override
    public final Boolean isReady() {
        return this.shown;
    }

    @Override
    public final void release() {
        AppHelpers.dismissAd(this);
        this.shown = false;
    }
}
