/*
 * Loads, attaches callbacks to and shows one of three full-screen ad formats, chosen once by
 * adType: 0 works with gb.a_2/c1 objects, 1 with n3_2, and any other value with i3_2. requestAd
 * picks the format's ad unit id from AdvertHelper's config. It then either queues a t.g_2 task on
 * the fb.a_2.b executor or loads directly, handing over loadCallback or callbackHandler as the
 * listener. Load outcomes come back through those listeners, and the relay classes forward them to
 * onLoadResult. attachCallback and showAd cast the ad object to the class matching adType without
 * checking, so the caller must pass an ad of the right format.
 */
package app.ads.loader;

import android.content.Context;
import android.os.RemoteException;

import androidx.fragment.app.FragmentActivity;

import app.ads.callbacks.ForwardingCallback;
import app.ads.fullscreen.AdLoader;
import app.ads.model.AdLoadRequest;
import app.ads.model.AdManagerLoadRequest;
import app.ads.model.StandardLoadRequest;
import meltabex.RewardedAdCallback;
import app.capture.ConditionCallable;

import bc.b3_2;
import bc.c1;
import bc.i3_2;
import bc.m3_2;
import bc.n3_2;
import bc.p_2;
import bc.u_2;

import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper;
import com.google.android.gms.internal.wearable.v0_2;

import db.n_2;
import db.o_2;
import db.z_2;

import ke.t1_2;

import kotlin.NoWhenBranchMatchedException;

import m6.g_2;

import app.wearable.parcel.d0_2;

import ph.k_2;

import ya.e_2;

public final class MultiFormatAdLoader extends AdLoader {
  /**
   * Typed as Object because it holds a RewardedAdLoadEventRelay from the first constructor or the
   * supplied rewardCallback from the second. Only the adType 0 StandardLoadRequest path reads it,
   * casting it to RewardedAdLoadEventRelay.
   */
  public final Object callbackHandler;
  public final int adType; // 0, 1 or 2; selects the ad format handled in each switch
  /**
   * Fixed at construction and shared by every format. getTimeout returns it unchanged.
   */
  public final long timeout = bj.a_2.b;
  /**
   * Each requestAd branch casts this to the class it expects: AdLoadEventRelay for adType 0 with
   * an AdManagerLoadRequest, ForwardingCallback for 1, and RewardedAdCallback for any other value.
   */
  public final t1_2 loadCallback;

  /**
   * Fixes adType at 0. Both listeners are built around this loader, so events from either one end
   * up in onLoadResult.
   */
  public MultiFormatAdLoader(t9.a_2 fullScreenContentCallback, k_2 adLoadCallback) {
    super(fullScreenContentCallback, adLoadCallback);

    v0_2.n(fullScreenContentCallback, "fullScreenContentCallback");
    v0_2.n(adLoadCallback, "adLoadCallback");
    callbackHandler = new RewardedAdLoadEventRelay(this);
    loadCallback = new AdLoadEventRelay(this);
    this.adType = 0;
  }

  /**
   * callbackHandler is the given rewardCallback for every adType. loadCallback is a
   * RewardedAdCallback only when adType is exactly 2 and a ForwardingCallback for every other
   * value, including 0 and 1.
   */
  public MultiFormatAdLoader(t9.a_2 fullScreenContentCallback, k_2 adLoadCallback, ph.a_2 rewardCallback, int adType) {
    super(fullScreenContentCallback, adLoadCallback);
    this.adType = adType;
    v0_2.n(fullScreenContentCallback, "fullScreenContentCallback");
    v0_2.n(adLoadCallback, "adLoadCallback");
    v0_2.n(rewardCallback, "rewardCallback");
    if (adType != 2) {
      this.callbackHandler = rewardCallback;
      this.loadCallback = new ForwardingCallback(this);
    }else {
      this.callbackHandler = rewardCallback;
      this.loadCallback = new RewardedAdCallback(this);
    }

  }

  /**
   * Format 0 passes the callback to the ad's remote service wrapped in an o_2. The other formats
   * only store it in the f field of the ad's m3_2, which makes no remote call and needs no
   * exception handling.
   */
  @Override // app.ads.fullscreen.AdLoader
  public final void attachCallback(Object ad, t9.a_2 fullScreenContentCallback) {
    switch (adType) {
      case 0: {
        gb.a_2 interstitialAd = (gb.a_2) ad;
        v0_2.n(interstitialAd, "ad");
        v0_2.n(fullScreenContentCallback, "fullScreenContentCallback");
        c1 interstitialAdImpl = (c1) interstitialAd;
        // A RemoteException goes to d0_2.g0 and is not rethrown, so the caller cannot tell that
        // attaching failed. When c is null, nothing is attached.
        try {
          z_2 adService = interstitialAdImpl.c;
          if (adService != null) {
            adService.e0(new o_2(fullScreenContentCallback));
          }
        } catch (RemoteException e) {
          d0_2.g0(e);
        }
        break;
      }
      case 1: {
        n3_2 rewardedInterstitialAd = (n3_2) ad;
        v0_2.n(rewardedInterstitialAd, "ad");
        v0_2.n(fullScreenContentCallback, "fullScreenContentCallback");
        m3_2 callback = rewardedInterstitialAd.c;
        callback.f = fullScreenContentCallback;
        break;
      }
      default: {
        i3_2 rewardedAd = (i3_2) ad;
        v0_2.n(rewardedAd, "ad");
        v0_2.n(fullScreenContentCallback, "fullScreenContentCallback");
        m3_2 callback = rewardedAd.c;
        callback.f = fullScreenContentCallback;
        break;
      }
    }
  }

  @Override // app.ads.fullscreen.AdLoader
  public final long getTimeout() {
    return timeout;
  }

  /**
   * Dispatches first on adType and then on the concrete request class. Any AdLoadRequest other
   * than AdManagerLoadRequest or StandardLoadRequest throws NoWhenBranchMatchedException.
   */
  @Override // app.ads.fullscreen.AdLoader
  public final void requestAd(AdLoadRequest request) {
    switch (adType) {
      case 0:
        if (request instanceof AdManagerLoadRequest) {
          Context context = AdvertHelper.getContext();
          String adUnitId = AdvertHelper.getConfig().getInterstitialAdUnitId();
          AdManagerLoadRequest managerRequest = (AdManagerLoadRequest) request;
          AdLoadEventRelay callback = (AdLoadEventRelay) loadCallback;
          g_2.n(context, "Context cannot be null.");
          e_2 adRequest = managerRequest.adRequest;
          g_2.n(adRequest, "AdManagerAdRequest cannot be null.");
          g_2.n(callback, "LoadCallback cannot be null.");
          // These calls and p_2.a(context) run before the flag checks, so they apply to the
          // executor path and the direct path alike.
          g_2.h("#008 Must be called on the main UI thread.");
          p_2.a(context);
          // Format 0 reads u_2.i while the other formats read u_2.j. The background path is taken
          // only when that value and the p_2.s lookup through n_2.d.c.a are both true.
          if ((Boolean) u_2.i.b()) {
            bc.k_2 backgroundLoadingFlag = p_2.s;
            if ((Boolean) n_2.d.c.a(backgroundLoadingFlag)) {
              // Load on the background executor when the flags allow it
              fb.a_2.b.execute(new t.g_2(context, adUnitId, adRequest, callback, 3));
              // Returning here keeps the direct load below from also running, which would request
              // the same ad twice.
              return;
            }
          }
          // The direct load gets the inner adRequest.a rather than the request wrapper.
          new c1(context, adUnitId).b(adRequest.a, callback);
        } else if (request instanceof StandardLoadRequest) {
          Context context = AdvertHelper.getContext();
          String adUnitId = AdvertHelper.getConfig().getInterstitialAdUnitId();
          StandardLoadRequest pageRequest = (StandardLoadRequest) request;
          RewardedAdLoadEventRelay callback = (RewardedAdLoadEventRelay) callbackHandler;
          gb.a_2.a(context, adUnitId, pageRequest.adRequest, callback);
        } else {
          throw new NoWhenBranchMatchedException();
        }
        break;
      // Both request classes follow identical steps with the same ForwardingCallback. They differ
      // only in the message text and the int given to t.g_2, which is 8 or 9.
      case 1:
        if (request instanceof AdManagerLoadRequest) {
          Context context = AdvertHelper.getContext();
          String adUnitId = AdvertHelper.getConfig().getRewardedInterstitialAdUnitId();
          AdManagerLoadRequest managerRequest = (AdManagerLoadRequest) request;
          ForwardingCallback callback = (ForwardingCallback) loadCallback;
          g_2.n(context, "Context cannot be null.");
          e_2 adRequest = managerRequest.adRequest;
          g_2.n(adRequest, "AdManagerAdRequest cannot be null.");
          g_2.n(callback, "LoadCallback cannot be null.");
          g_2.h("#008 Must be called on the main UI thread.");
          p_2.a(context);
          if ((Boolean) u_2.j.b()) {
            bc.k_2 backgroundLoadingFlag = p_2.s;
            if ((Boolean) n_2.d.c.a(backgroundLoadingFlag)) {
              fb.a_2.b.execute(new t.g_2(context, adUnitId, adRequest, callback, 8));
              return;
            }
          }
          new n3_2(context, adUnitId).a(adRequest.a, callback);
        } else if (request instanceof StandardLoadRequest) {
          Context context = AdvertHelper.getContext();
          String adUnitId = AdvertHelper.getConfig().getRewardedInterstitialAdUnitId();
          StandardLoadRequest pageRequest = (StandardLoadRequest) request;
          ForwardingCallback callback = (ForwardingCallback) loadCallback;
          g_2.n(context, "Context cannot be null.");
          e_2 adRequest = pageRequest.adRequest;
          g_2.n(adRequest, "AdRequest cannot be null.");
          g_2.n(callback, "LoadCallback cannot be null.");
          g_2.h("#008 Must be called on the main UI thread.");
          p_2.a(context);
          if ((Boolean) u_2.j.b()) {
            bc.k_2 backgroundLoadingFlag = p_2.s;
            if ((Boolean) n_2.d.c.a(backgroundLoadingFlag)) {
              fb.a_2.b.execute(new t.g_2(context, adUnitId, adRequest, callback, 9));
              return;
            }
          }
          new n3_2(context, adUnitId).a(adRequest.a, callback);
        } else {
          throw new NoWhenBranchMatchedException();
        }
        break;
      // Covers every adType other than 0 and 1 and uses the rewarded ad unit id. It logs through
      // d0_2.b0 which thread performs the load, and passes 6 or 7 to t.g_2 depending on the
      // request class.
      default:
        if (request instanceof AdManagerLoadRequest) {
          Context context = AdvertHelper.getContext();
          String adUnitId = AdvertHelper.getConfig().getRewardedAdUnitId();
          AdManagerLoadRequest managerRequest = (AdManagerLoadRequest) request;
          RewardedAdCallback callback = (RewardedAdCallback) loadCallback;
          g_2.n(context, "Context cannot be null.");
          e_2 adRequest = managerRequest.adRequest;
          g_2.n(adRequest, "AdManagerAdRequest cannot be null.");
          g_2.n(callback, "LoadCallback cannot be null.");
          g_2.h("#008 Must be called on the main UI thread.");
          p_2.a(context);
          if ((Boolean) u_2.j.b()) {
            bc.k_2 backgroundLoadingFlag = p_2.s;
            if ((Boolean) n_2.d.c.a(backgroundLoadingFlag)) {
              d0_2.b0("Loading on background thread");
              fb.a_2.b.execute(new t.g_2(context, adUnitId, adRequest, callback, 6));
              return;
            }
          }
          d0_2.b0("Loading on UI thread");
          new i3_2(context, adUnitId).a(adRequest.a, callback);
        } else if (request instanceof StandardLoadRequest) {
          Context context = AdvertHelper.getContext();
          String adUnitId = AdvertHelper.getConfig().getRewardedAdUnitId();
          StandardLoadRequest pageRequest = (StandardLoadRequest) request;
          RewardedAdCallback callback = (RewardedAdCallback) loadCallback;
          g_2.n(context, "Context cannot be null.");
          e_2 adRequest = pageRequest.adRequest;
          g_2.n(adRequest, "AdRequest cannot be null.");
          g_2.n(callback, "LoadCallback cannot be null.");
          g_2.h("#008 Must be called on the main UI thread.");
          p_2.a(context);
          if ((Boolean) u_2.j.b()) {
            bc.k_2 backgroundLoadingFlag = p_2.s;
            if ((Boolean) n_2.d.c.a(backgroundLoadingFlag)) {
              fb.a_2.b.execute(new t.g_2(context, adUnitId, adRequest, callback, 7));
              return;
            }
          }
          d0_2.b0("Loading on UI thread");
          new i3_2(context, adUnitId).a(adRequest.a, callback);
        } else {
          throw new NoWhenBranchMatchedException();
        }
        break;
    }
  }

  /**
   * Shows the ad in the given activity through the same remote pattern as attachCallback, wrapping
   * the activity in zb.b_2.
   */
  @Override // app.ads.fullscreen.AdLoader
  public final void showAd(Object ad, FragmentActivity activity) {
    switch (adType) {
      case 0: {
        gb.a_2 interstitialAd = (gb.a_2) ad;
        v0_2.n(activity, "activity");
        c1 interstitialAdImpl = (c1) interstitialAd;
        // If c is null, nothing is shown. A RemoteException is logged and the method returns
        // normally.
        try {
          z_2 adService = interstitialAdImpl.c;
          if (adService != null) {
            adService.c0(new zb.b_2(activity));
          }
        } catch (RemoteException e) {
          d0_2.g0(e);
        }
        break;
      }
      // A new ConditionCallable holding this loader is made on each call and stored in the
      // callback's g field before a0 receives the callback. y then starts the display.
      case 1: {
        n3_2 rewardedInterstitialAd = (n3_2) ad;
        v0_2.n(activity, "activity");

        ConditionCallable activityReference = new ConditionCallable(this, 10);
        m3_2 callback = rewardedInterstitialAd.c;
        callback.g = activityReference;
        b3_2 remoteAd = rewardedInterstitialAd.a;
        // If a is null, nothing is shown. A RemoteException from a0 or y is logged, not thrown,
        // and the method returns normally either way.
        if (remoteAd != null) {
          try {
            remoteAd.a0(callback);
            remoteAd.y(new zb.b_2(activity));
            break;
          } catch (RemoteException e) {
            d0_2.g0(e);
          }
        }
        break;
      }
      // Same steps as format 1 on an i3_2, except that the ConditionCallable gets 11 instead of
      // 10.
      default: {
        i3_2 rewardedAd = (i3_2) ad;
        v0_2.n(activity, "activity");

        final ConditionCallable activityReference = new ConditionCallable(this, 11);
        m3_2 callback = rewardedAd.c;
        callback.g = activityReference;
        b3_2 remoteAd = rewardedAd.a;
        if (remoteAd != null) {
          try {
            remoteAd.a0(callback);
            remoteAd.y(new zb.b_2(activity));
            break;
          } catch (RemoteException e) {
            d0_2.g0(e);
          }
        }
        break;
      }
    }
  }
}
