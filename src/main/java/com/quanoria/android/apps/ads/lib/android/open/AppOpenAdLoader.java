/*
 * Loads and shows app-open ads on top of the shared AdLoader base. requestAd picks the ad unit id
 * from the helper config, builds the request and starts a load either on a background executor or
 * inline. Both paths report to the AppOpenLoadCallback made in the constructor, which hands
 * results to the base's onLoadResult. attachCallback stores the content callback in the ad's
 * callback holder, and showAd sends that holder with the activity to the ad's remote service, so a
 * callback attached before showing travels with the show call.
 */
package com.quanoria.android.apps.ads.lib.android.open;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.h0_2;

import adconfig.ClientSettings;

import adsapi.AdRequestData;

import adsclient.AdFlags;
import adsclient.AdSwitches;
import adsclient.AppOpenAdImpl;
import adsclient.AppOpenRequestTask;
import adsclient.ContentCallbackHolder;
import adsclient.ParcelHelper;
import adsclient.RemoteAppOpenAd;

import adstate.AdRequestFactory;

import adthreads.AdExecutors;

import common.Checks;

import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper;
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewerConfigImpl;
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewerController;
import com.google.android.gms.internal.wearable.v0_2;

import durations.DurationConversionsKt;

import fullscreen.DefaultValues;

import functions.Function1;

import kotlin.time.DurationUnit;

import app.ads.fullscreen.AdLoader;

import app.wearable.parcel.FlowExtensionsKt;

import tasks.DeferredTask;

import wrappers.BinderWrapper;

public final class AppOpenAdLoader extends AdLoader {
    public final long expiryMillis;
    public final AppOpenLoadCallback loadCallback;

    public AppOpenAdLoader(DefaultValues fullScreenContentCallback, Function1 adLoadCallback) {
        v0_2.n(fullScreenContentCallback, "fullScreenContentCallback");
        v0_2.n(adLoadCallback, "adLoadCallback");
        super(fullScreenContentCallback, adLoadCallback);
        // Derived from a four-hour duration and returned unchanged by getTimeout.
        this.expiryMillis = DurationConversionsKt.toDuration(4L, DurationUnit.HOURS);
        // One callback per loader, reused by every request, so every load outcome of this loader
        // reaches the same onLoadResult.
        this.loadCallback = new AppOpenLoadCallback(this);
    }

    @Override // app.ads.fullscreen.AdLoader
    public final void attachCallback(Object ad, DefaultValues fullScreenContentCallback) {
        AppOpenAdImpl ad2 = (AppOpenAdImpl) ad;
        v0_2.n(ad2, "ad");
        v0_2.n(fullScreenContentCallback, "fullScreenContentCallback");
        ad2.callbackHolder.contentCallback = fullScreenContentCallback;
    }

    @Override // app.ads.fullscreen.AdLoader
    public final long getTimeout() {
        return this.expiryMillis;
    }

    @Override // app.ads.fullscreen.AdLoader
    public final void requestAd(AdRequestFactory request) {
        AdvertHelper advertHelper = AdvertHelper.INSTANCE;
        Context context = AdvertHelper.getContext();
        AdvertViewerController config = AdvertHelper.getConfig();
        String adUnitId;
        // In debug mode a fixed ad unit id is used and the configured id is never read, so a
        // missing configured id does not fail there.
        if (config.isDebugMode()) {
            adUnitId = "ca-app-pub-3940256099942544/9257395921";
        } else {
            // A config that is not an AdvertViewerConfigImpl throws ClassCastException. A null
            // app-open id throws before any request is built or checked.
            adUnitId = ((AdvertViewerConfigImpl) config.viewerConfig).appOpenAdUnitId;
            if (adUnitId == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
        }
        AdRequestData request2 = request.build();
        AppOpenLoadCallback loadCallback = this.loadCallback;
        // These checks run before any load starts, so a null context or request, or a failed
        // thread check, begins no load.
        Checks.checkNotNull(context, "Context cannot be null.");
        Checks.checkNotNull(request2, "AdRequest cannot be null.");
        Checks.checkMainThread("#008 Must be called on the main UI thread.");
        AdFlags.initialize(context);
        // Load on a background executor when both switches allow it, otherwise load directly.
        if (((Boolean) AdSwitches.backgroundLoad.value()).booleanValue() && ((Boolean) ClientSettings.current.flags.read(AdFlags.backgroundLoadFlag)).booleanValue()) {
            // The background path takes the whole built request, while the direct path takes only
            // its requestParcel. Both report to the same loadCallback.
            AdExecutors.background.execute(new DeferredTask(context, adUnitId, request2, loadCallback, 4));
        } else {
            new AppOpenRequestTask(context, adUnitId, request2.requestParcel, loadCallback).run();
        }
    }

    @Override // app.ads.fullscreen.AdLoader
    public final void showAd(Object ad, h0_2 activity) {
        AppOpenAdImpl ad2 = (AppOpenAdImpl) ad;
        v0_2.n(activity, "activity");
        try {
            RemoteAppOpenAd service = ad2.service;
            BinderWrapper activityWrapper = new BinderWrapper(activity);
            ContentCallbackHolder callbackHolder = ad2.callbackHolder;
            Parcel parcel = service.obtainParcel();
            // Binders are written activity wrapper first, then callback holder. Parcel contents
            // are positional, so swapping the writes changes what the service receives.
            ParcelHelper.writeBinder(parcel, activityWrapper);
            ParcelHelper.writeBinder(parcel, callbackHolder);
            service.call(parcel, 4);
        } catch (RemoteException e) {
            FlowExtensionsKt.reportRemoteError(e);
        }
    }
}
