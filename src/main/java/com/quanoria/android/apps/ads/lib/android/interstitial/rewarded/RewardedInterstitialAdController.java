/*
 * Tracks one rewarded interstitial ad for the shared ad lifecycle. It owns an AdTypeState and a
 * BaseAdController built around it, and reports readiness from the adShown flag. On release it
 * dismisses the ad through AppHelpers first and then clears that flag.
 */
package com.quanoria.android.apps.ads.lib.android.interstitial.rewarded;

import adstate.AdState;
import adstate.AdTypeState;

import callbacks.AdLifecycle;
import app.ads.callbacks.LazyProvider;

import com.quanoria.android.apps.ads.lib.android.base.BaseAdController;

import errors.AdError;

import app.ads.fullscreen.AdController;

import app.support2.AppHelpers;

public final class RewardedInterstitialAdController implements AdLifecycle, AdController {
    public boolean adShown;
    public final AdTypeState adType = new AdTypeState(new BaseRewardedInterstitialControllerImpl$adType$1(this));
    public final BaseAdController baseController;

    public RewardedInterstitialAdController() {
        // adType is already set here because field initializers run before the constructor body.
        // The LazyProvider and the loader both receive this before baseController is assigned.
        baseController = new BaseAdController(adType, new LazyProvider(this, 0), new BaseRewardedInterstitialControllerImpl$adLoader$2(this));
    }

    @Override
    public final AdState currentState() {
        return adType;
    }

    @Override
    public final void notifyError(AdError error, boolean flag) {
        AppHelpers.reportAdResult(this, error, flag);
    }

    @Override
    public final Boolean isReady() {
        return Boolean.valueOf(adShown);
    }

    @Override
    public final void release() {
        AppHelpers.dismissAd(this);
        adShown = false;
    }
}
