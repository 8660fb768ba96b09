/*
 * Shows interstitial ads and sometimes diverts a request to a rewarded interstitial behind a
 * countdown dialog. When the request is outside the interstitial time window and carries a dismiss
 * callback, show increments a per-location counter in rewardedKey. Once that counter reaches the
 * configured interstitialFrequency and the gate has an ad, show resets the counter, parks the
 * callback on the gate, and either shows the countdown or runs the callback at once. Requests that
 * are not diverted are presented through AppHelpers. After each successful present, show starts
 * loads on the rewarded controller and on this controller's own BaseAdController.
 */
package com.quanoria.android.apps.ads.lib.android.interstitial;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.support2.AppHelpers;

import app.ads.fullscreen.AdController;

import app.ads.loader.ServiceFactory;

import rewards.RewardedAdController;
import app.ads.callbacks.RewardedAdGate;

import com.quanoria.android.apps.ads.lib.android.base.BaseAdController;
import com.quanoria.android.apps.ads.lib.android.dialog.CountdownDialog;
import com.quanoria.android.apps.ads.lib.android.helpers.AdsGlobals;
import com.quanoria.android.apps.ads.lib.android.helpers.CounterKeyStore;
import com.quanoria.android.apps.ads.lib.android.helpers.TimeWindowStore;
import com.quanoria.android.apps.ads.lib.android.interstitial.rewarded.RewardedInterstitialController;
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewerConfigImpl;
import com.quanoria.android.apps.base.ui.lib.android.dialog.BaseDialog;
import com.google.android.gms.internal.wearable.v0_2;

import durations.DurationUtils;

import kotlin.Pair;

import adstate.AdState;
import adstate.DefaultAdState;

import functions.AdCallback;

import errors.AdError;

public final class InterstitialAdController implements AdController {

    @NonNull
    public final RewardedAdController rewardedController;

    @NonNull
    public final RewardedAdGate adsConfig;

    @NonNull
    public final CounterKeyStore interstitialKey = new CounterKeyStore("InterstitialKey");

    /**
     * Counts diversion-eligible show requests per location, toward the rewarded interstitial. The
     * counter returns to zero each time a diversion happens.
     */
    @NonNull
    public final CounterKeyStore rewardedKey = new CounterKeyStore("RewardedInterstitialKey");

    @NonNull
    public final BaseAdController baseController;

    @NonNull
    public final DefaultAdState state = DefaultAdState.INSTANCE;

    @Override
    @NonNull
    public final AdState currentState() {
        return this.state;
    }

    public InterstitialAdController(@NonNull RewardedAdGate adsConfig, @NonNull RewardedInterstitialController rewardedController) {
        this.adsConfig = adsConfig;
        this.rewardedController = rewardedController;
        // The base controller receives the same state singleton that currentState returns, so both
        // report one shared state.
        this.baseController = new BaseAdController(state, new ServiceFactory(0), new InterstitialControllerImpl$adLoader$2(this));
    }

    @Override
    public final void notifyError(@NonNull AdError error, boolean interrupted) {
        AppHelpers.reportAdResult(this, error, interrupted);
    }

    @Override
    public final Boolean isReady() {
        return null;
    }

    @Override
    public final void release() {
        AppHelpers.dismissAd(this);
    }

    public final void show(@Nullable String location, @Nullable AdCallback onDismiss) {
        try {
            RewardedAdGate gate = this.adsConfig;
            TimeWindowStore interstitialWindow = AdsGlobals.getAdvertViewer().interstitialWindow;
            BaseDialog dialog = null;
            // Diversion is considered only outside the interstitial window and when a dismiss
            // callback is given. Otherwise the request goes straight to the plain interstitial
            // path.
            if (!interstitialWindow.isWithinWindow(null) && onDismiss != null) {
                CounterKeyStore counter = this.rewardedKey;
                // The increment runs before the availability check, so a request counts even when
                // no rewarded ad is ready. With a frequency of 3, the third eligible request
                // reaches 3 >= 3 and diverts, and reset stores 0. While no ad is available, the
                // count keeps rising past 3, so the first request after an ad becomes available
                // diverts at once.
                if (counter.increment(location) >= ((AdvertViewerConfigImpl) AdsGlobals.getAdvertViewer().config).interstitialFrequency && gate.isAdAvailable()) {
                    counter.reset(location);
                    // The callback is parked on the gate so it can be run later, after the
                    // rewarded flow. It is cleared here only on the path that skips the dialog.
                    gate.pendingCallback = onDismiss;
                    FragmentActivity activity = AdsGlobals.getCurrentActivity();
                    // Availability is checked again, together with the current activity, because a
                    // dialog can only be attached to a live FragmentActivity.
                    if (gate.isAdAvailable() && activity != null) {
                        // Show a countdown before the rewarded interstitial, reusing a dialog already shown
                        Pair[] pairs = new Pair[1];
                        long countdownDuration = ((AdvertViewerConfigImpl) AdsGlobals.getAdvertViewer().config).countdownDuration;
                        String formattedDuration = DurationUtils.format(countdownDuration);
                        pairs[0] = new Pair<>("duration", formattedDuration);
                        Bundle bundle = BundleKt.bundleOf(pairs);
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        v0_2.m(fragmentManager, "getSupportFragmentManager(...)");
                        Fragment existing = fragmentManager.findFragmentByTag("AdCountdownDialog");
                        // The cast assumes that any fragment holding this tag is a
                        // CountdownDialog.
                        if (existing != null) {
                            dialog = (CountdownDialog) existing;
                        }
                        if (dialog != null) {
                            // A reused dialog keeps its original arguments. The freshly formatted
                            // duration bundle is applied only to a newly created dialog.
                            dialog.present(fragmentManager, activity, "AdCountdownDialog");
                        } else {
                            // The dialog is created through its no-arg constructor by reflection.
                            // The checked exceptions this can throw reach the caller through
                            // sneakyThrow.
                            Object created = CountdownDialog.class.getDeclaredConstructor().newInstance();
                            BaseDialog newDialog = (BaseDialog) created;
                            newDialog.setArguments(bundle);
                            newDialog.present(fragmentManager, activity, "AdCountdownDialog");
                            v0_2.m(created, "apply(...)");
                            dialog = (BaseDialog) created;
                        }
                        // Returns without presenting the interstitial and without reloading,
                        // leaving the parked callback on the gate.
                        return;
                    }
                    // When there is no activity, or the ad stopped being available, the callback
                    // runs immediately instead of after a countdown, and is then cleared so it
                    // cannot run twice.
                    AdCallback pending = gate.pendingCallback;
                    if (pending != null) {
                        pending.invoke();
                    }
                    gate.pendingCallback = null;
                    return;
                }
            }
            // If presenting fails, show returns early and neither controller is reloaded.
            if (!AppHelpers.presentAd(this, onDismiss)) {
                return;
            }
            RewardedInterstitialController rewarded = (RewardedInterstitialController) this.rewardedController;
            if (AdsGlobals.getAdvertViewer().adsEnabled()) {
                BaseAdController rewardedBase = rewarded.baseController;
                // The rewarded ad is loaded only when ads are enabled, no request is already in
                // progress, and presentAd succeeds for it with no callback.
                if (!rewardedBase.requestState.isInProgress() && AppHelpers.presentAd(rewarded, null)) {
                    rewardedBase.load();
                }
            }
            // This controller's own loader runs after every successful present, whether or not ads
            // are enabled.
            this.baseController.load();
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged, including runtime exceptions and errors.
            // Wrapping changes only how checked ones pass the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from reflection without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns this cast into a no-op, so the original throwable escapes as is. The
        // return type exists only so that callers can write throw.
        throw (T) thrown;
    }
}
