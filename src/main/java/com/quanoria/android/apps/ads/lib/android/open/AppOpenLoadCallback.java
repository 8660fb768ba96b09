/*
 * Turns load outcomes into state objects for the owning AppOpenAdLoader and passes both kinds to
 * onLoadResult. A failure wraps the LoadAdError in a LoadedState. A success casts the ad to
 * AppOpenAdImpl and wraps it in a ChartsUiStateLoading.
 */
package com.quanoria.android.apps.ads.lib.android.open;

import adcallbacks.LoadCallback;

import adsapi.LoadAdError;

import adsclient.AppOpenAdImpl;

import adstate.ChartsUiStateLoading;
import adstate.LoadedState;

public final class AppOpenLoadCallback extends LoadCallback {
    public final AppOpenAdLoader loader;

    public AppOpenLoadCallback(AppOpenAdLoader loader) {
        this.loader = loader;
    }

    @Override // adcallbacks.LoadCallback
    public final void onLoadFailed(LoadAdError error) {
        this.loader.onLoadResult(new LoadedState(error));
    }

    @Override // adcallbacks.LoadCallback
    public final void onLoaded(Object ad) {
        AppOpenAdImpl ad2 = (AppOpenAdImpl) ad;
        this.loader.onLoadResult(new ChartsUiStateLoading(ad2));
    }
}
