/*
 * Runs one of two deferred steps for a controller, chosen by action. With 0 it dismisses the
 * progress dialog and acts on the controller's pending result. An error result is reported, and a
 * show result has the loader display the ad in its activity. A null result reports an error with
 * no details. Any other action reports a timeout as a load error.
 */
package app.ads.fullscreen;

import androidx.fragment.app.FragmentActivity;

import app.ads.fullscreen.state.AdResult;
import app.ads.fullscreen.state.ErrorResult;
import app.ads.fullscreen.state.ShowResult;

import com.quanoria.android.apps.ads.lib.android.base.BaseAdController;
import com.quanoria.android.apps.ads.lib.android.dialog.ProgressDialogs;
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper;

import gh.t_2;

import kotlin.NoWhenBranchMatchedException;

public final class ShowAdAction implements ph.a_2 {
    // 0 shows the pending result, any other value reports a load timeout
    public final int action;
    public final BaseAdController owner;

    public ShowAdAction(BaseAdController owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        BaseAdController owner = this.owner;
        switch (action) {
            case 0:
                {
                    ProgressDialogs.INSTANCE.dismiss();
                    AdResult result = (AdResult) owner.resultProvider.invoke();
                    if (result instanceof ErrorResult) {
                        owner.onError(((ErrorResult) result).error);
                    } else if (result instanceof ShowResult) {
                        FragmentActivity activity = ((ShowResult) result).activity;
                        // Failures inside show reach the full-screen callback's C, so nothing is
                        // caught here.
                        owner.adLoader.show(activity);
                    } else {
                        // A non-null result of any other type has no branch and throws.
                        if (result != null) {
                            throw new NoWhenBranchMatchedException();
                        }
                        owner.onError(null);
                    }
                    return t_2.a;
                }
            default:
                {
                    owner.onLoadError(AdvertHelper.createDetailedError("Timeout"));
                    return t_2.a;
                }
        }
    }
}
