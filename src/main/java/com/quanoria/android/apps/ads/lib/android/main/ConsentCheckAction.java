/*
 * Reads the current show-ads setting from the shared helper config and refreshes the owner's ad
 * state when it differs from the value captured at construction. It then passes the current
 * setting to the completion callback.
 */
package com.quanoria.android.apps.ads.lib.android.main;

import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper;
import com.google.android.gms.internal.wearable.v0_2;

import functions.AdCallback;
import functions.Function1;

import unit.Unit2;

public final class ConsentCheckAction implements AdCallback {
    public final AdManager owner;
    public final Function1 completion;
    public final boolean toCheck;

    public ConsentCheckAction(boolean toCheck, AdManager owner, ConsentCompletion completion) {
        this.toCheck = toCheck;
        this.owner = owner;
        this.completion = completion;
    }

    @Override // functions.AdCallback
    public final Object invoke() {
        AdManager manager = owner;
        v0_2.n(manager, "this$0");
        Function1 completion = this.completion;
        v0_2.n(completion, "$completion");
        AdvertHelper advertHelper = AdvertHelper.INSTANCE;
        boolean shouldShowAds = AdvertHelper.getConfig().shouldShowAds();
        // The refresh is requested before the completion is invoked. When toCheck equals the
        // current setting, nothing is refreshed.
        if (this.toCheck != shouldShowAds) {
            manager.adState.refresh();
        }
        completion.invoke(shouldShowAds);
        return Unit2.INSTANCE;
    }
}
