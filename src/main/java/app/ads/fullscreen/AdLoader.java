/*
 * Holds at most one loaded full-screen ad and drives its load and show cycle, leaving the request,
 * the callback attachment and the display to subclasses. load clears the old ad and calls
 * requestAd, and subclasses report back through onLoadResult. An accepted success stores the ad,
 * attaches the full-screen callback and notifies the load callback. An ad is available only while
 * it is non-null and passes the getTimeout check against loadedAt, and show routes every failure
 * to the full-screen callback's C.
 */
package app.ads.fullscreen;

import androidx.fragment.app.FragmentActivity;

import app.ads.fullscreen.state.AdRequest;
import app.ads.fullscreen.state.LoadFailed;
import app.ads.fullscreen.state.LoadResult;
import app.ads.fullscreen.state.LoadSucceeded;

import com.quanoria.android.apps.ads.lib.android.blocker.BlockerCallbacks;
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper;

import java.time.Clock;

import kotlin.NoWhenBranchMatchedException;

public abstract class AdLoader {
    public Object ad;
    /**
     * True makes onLoadResult drop results; load clears it, and the full-screen callback sets it
     * once a show ends or fails.
     */
    public boolean suppressed;
    /**
     * Stops overlapping requests; it is set before requestAd and cleared by onLoadResult.
     */
    public boolean loading;
    public final t9.a_2 fullScreenCallback;
    public final ph.k_2 adLoadCallback;
    /**
     * Set at construction and refreshed by each accepted load result, success or failure.
     */
    public hj.j_2 loadedAt;

    public AdLoader(t9.a_2 fullScreenContentCallback, ph.k_2 adLoadCallback) {
        this.fullScreenCallback = fullScreenContentCallback;
        this.adLoadCallback = adLoadCallback;
        loadedAt = new hj.j_2(Clock.systemUTC().instant());
    }

    public final boolean isAdAvailable() {
        if (ad != null) {
            long timeout = getTimeout();
            hj.j_2 now = new hj.j_2(Clock.systemUTC().instant());
            if (bj.a_2.c(timeout, now.a(loadedAt)) > 0) {
                return true;
            }
        }
        return false;
    }

    // Packed duration value, compared against the time since loadedAt
    public abstract long getTimeout();

    public abstract void attachCallback(Object ad, t9.a_2 callback);

    public abstract void showAd(Object ad, FragmentActivity activity);

    public abstract void requestAd(AdRequest adRequest);

    public final void load() {
        ad = null;
        suppressed = false;

        // A request already in flight keeps going, though the ad above has already been cleared.
        if (loading) {
            return;
        }

        AdRequest adRequest = AdvertHelper.buildAdRequest(new BlockerCallbacks(2));
        if (adRequest != null) {
            loading = true;

            try {
                requestAd(adRequest);
            } catch (Throwable t) {
                ya.j_2 error = AdvertHelper.createDetailedError(String.valueOf(t.getMessage()));
                onLoadResult(new LoadFailed(error));
            }
        } else {
            ya.j_2 error = AdvertHelper.createDetailedError("adRequest is NULL");
            onLoadResult(new LoadFailed(error));
        }
    }

    public final void onLoadResult(LoadResult result) {
        loading = false;

        // While an ad is still available, or results are suppressed, the result is dropped without
        // calling the callback.
        if (!isAdAvailable() && !suppressed) {
            loadedAt = new hj.j_2(Clock.systemUTC().instant());

            ph.k_2 callback = this.adLoadCallback;
            if (result instanceof LoadFailed) {
                callback.invoke(((LoadFailed) result).error);
            } else {
                if (!(result instanceof LoadSucceeded)) {
                    throw new NoWhenBranchMatchedException();
                }
                attachCallback(ad = ((LoadSucceeded) result).ad, fullScreenCallback);
                callback.invoke(null);
            }
        }
    }

    public final void show(FragmentActivity activity) {
        try {
            if (!isAdAvailable()) {
                throw new IllegalArgumentException("Ad has to be loaded");
            }
            Object loadedAd = ad;
            if (loadedAd == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            showAd(loadedAd, activity);
        } catch (Throwable t) {
            ya.a_2 error = AdvertHelper.createError(String.valueOf(t.getMessage()));
            fullScreenCallback.C(error);
        }
    }
}
