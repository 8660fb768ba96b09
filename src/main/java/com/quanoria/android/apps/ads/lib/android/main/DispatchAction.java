/*
 * Runs one of four actions against an AdManager, chosen by the kind fixed at construction. Kind 0
 * launches the manager's launcher. Kinds 1 and 2 invoke and then clear a one-shot callback, held
 * by the rewarded gate or by the rewarded state's presentation. Any other kind asks
 * AppHelpers.presentAd to present through the gate's controller, and calls the controller's loader
 * when presentAd returns true. Every path returns Unit2.INSTANCE.
 */
package com.quanoria.android.apps.ads.lib.android.main;

import com.quanoria.android.apps.ads.lib.android.interstitial.rewarded.RewardedInterstitialController;
import com.google.android.gms.internal.wearable.v0_2;

import functions.AdCallback;

import ads.banner.DispatchLambda;

import meltabex.RewardedState;
import meltabex.SuccessPresentationData;

import app.ads.callbacks.ActionRunner;
import app.ads.callbacks.RewardedAdGate;

import app.support2.AppHelpers;

import unit.Unit2;

public final class DispatchAction implements AdCallback {
    public final int kind;
    public final AdManager owner;

    public DispatchAction(AdManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // functions.AdCallback
    public final Object invoke() {
        Unit2 unit2 = Unit2.INSTANCE;
        int i = this.kind;
        AdManager manager = this.owner;
        switch (i) {
            case 0:
                v0_2.n(manager, "this$0");
                manager.launcher.launch();
                break;
            case 1:
                v0_2.n(manager, "this$0");
                RewardedAdGate rewardedAdGate = manager.rewardedGate;
                AdCallback adCallback = rewardedAdGate.onDismiss;
                if (adCallback != null) {
                    adCallback.invoke();
                }
                // Cleared after running, even when it was already null, so a second kind-1
                // dispatch does not invoke the same callback again.
                rewardedAdGate.onDismiss = null;
                break;
            case 2:
                v0_2.n(manager, "this$0");
                RewardedState rewardedState = manager.rewardedState;
                SuccessPresentationData successPresentationData = rewardedState.presentation;
                if (successPresentationData != null) {
                    AdCallback adCallback2 = successPresentationData.completion;
                    if (adCallback2 != null) {
                        adCallback2.invoke();
                    }
                }
                // Dropping the whole presentation after its completion runs makes the completion
                // fire only once. A null presentation or completion is skipped without error.
                rewardedState.presentation = null;
                break;
            default:
                v0_2.n(manager, "this$0");
                RewardedAdGate rewardedAdGate2 = manager.rewardedGate;
                DispatchLambda dispatchLambda = new DispatchLambda(rewardedAdGate2, 2);
                // The gate's owner is cast, so an owner that is not a
                // RewardedInterstitialController throws ClassCastException here.
                RewardedInterstitialController controller = (RewardedInterstitialController) rewardedAdGate2.owner;
                if (AppHelpers.presentAd(controller, new ActionRunner(0, dispatchLambda, controller))) {
                    controller.adLoader.load();
                    break;
                }
                break;
        }
        return unit2;
    }
}
