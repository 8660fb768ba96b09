/*
 * Reacts to a shown app-open ad's content events. AdvertHelper.disabled is set while content is
 * shown and cleared on dismissal. Both dismissal and failure to show end in AppHelpers.failAd on
 * the owning controller.
 */
package com.quanoria.android.apps.ads.lib.android.open;

import adsapi.AdError;

import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper;

import fullscreen.DefaultValues;

import app.ads.fullscreen.AdLoader;

import app.support2.AppHelpers;

public final class AppOpenContentCallback extends DefaultValues {
    public final OpenAdControllerImpl controller;

    public AppOpenContentCallback(OpenAdControllerImpl controller) {
        this.controller = controller;
    }

    @Override // fullscreen.DefaultValues
    public final void onContentDismissed() {
        AdvertHelper advertHelper = AdvertHelper.INSTANCE;
        // Dismissal resets the last-ad time and starts a fresh load right away, then reports to
        // failAd with a null error.
        AdvertHelper.resetLastAdTime();
        AdvertHelper.disabled = false;
        this.controller.adManager.load();
        AppHelpers.failAd(this.controller, null);
    }

    @Override // fullscreen.DefaultValues
    public final void onContentFailedToShow(AdError error) {
        AdLoader adLoader = this.controller.adManager;
        // A failed show drops the cached ad and marks the loader suppressed. The disabled flag is
        // left unchanged on this path.
        adLoader.ad = null;
        adLoader.suppressed = true;
        AppHelpers.failAd(this.controller, error);
    }

    @Override // fullscreen.DefaultValues
    public final void onContentShown() {
        AdvertHelper advertHelper = AdvertHelper.INSTANCE;
        AdvertHelper.disabled = true;
    }
}
