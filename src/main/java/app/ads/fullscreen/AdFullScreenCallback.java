/*
 * Forwards full-screen ad events to the owning controller. B resets the last ad time, drops the
 * loader's ad, suppresses late load results, reports an error with no details and resets the
 * owner. C dismisses the progress dialog, reports the given error, then drops the ad and
 * suppresses the loader. D only marks a full-screen ad as showing.
 */
package app.ads.fullscreen;

import com.quanoria.android.apps.ads.lib.android.base.BaseAdController;
import com.quanoria.android.apps.ads.lib.android.dialog.ProgressDialogs;
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper;

import ya.a_2;

public final class AdFullScreenCallback extends t9.a_2 {
    public final BaseAdController owner;

    public AdFullScreenCallback(BaseAdController owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void B() {
        AdvertHelper.resetLastAdTime();
        BaseAdController owner = this.owner;
        AdLoader adLoader = owner.adLoader;
        adLoader.ad = null;
        // With suppressed set, a load result that arrives later is discarded by onLoadResult
        // instead of reaching the load callback.
        adLoader.suppressed = true;
        owner.onError(null);
        owner.reset();
    }

    @Override
    public final void C(a_2 error) {
        ProgressDialogs.INSTANCE.dismiss();
        BaseAdController owner = this.owner;
        owner.onError(error);

        AdLoader adLoader = owner.adLoader;
        adLoader.ad = null;
        adLoader.suppressed = true;
    }

    @Override
    public final void D() {
        AdvertHelper.fullScreenAdShowing = true;
    }
}
