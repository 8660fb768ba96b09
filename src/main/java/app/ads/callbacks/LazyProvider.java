/*
 * Supplies a value on demand, picking the branch by kind and casting target to the type that
 * branch expects. Kinds 0 and 1 ask the shared CompletionHolderImpl for a request for a rewarded
 * controller's ad type. Kind 2 builds a polymorphic descriptor tied to a base class, and the
 * remaining kinds delegate to ca.a_2.I.
 */
package app.ads.callbacks;

import com.facebook.internal.m0_2;
import com.quanoria.android.apps.ads.lib.android.helpers.CompletionHolderImpl;
import com.quanoria.android.apps.ads.lib.android.interstitial.rewarded.RewardedInterstitialAdController;
import com.quanoria.android.apps.ads.lib.android.rewarded.RewardedController;
import com.google.android.gms.internal.wearable.v0_2;

import oj.g_2;
import oj.h_2;

public final class LazyProvider implements ph.a_2 {

    /**
     * Pairs with target: 0 expects a RewardedInterstitialAdController, 1 a RewardedController, 2
     * an mj.d_2, and any other value an h_2.
     */
    public final int kind;
    public final Object target;

    public LazyProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                RewardedInterstitialAdController this$0 = (RewardedInterstitialAdController) this.target;
                v0_2.n(this$0, "this$0");
                CompletionHolderImpl holder = CompletionHolderImpl.instance;
                // Returns null rather than failing when no CompletionHolderImpl instance exists
                // yet, so callers must handle a missing request.
                return holder != null ? holder.createRequest(this$0.adType) : null;

            case 1:
                RewardedController this$02 = (RewardedController) this.target;
                v0_2.n(this$02, "this$0");
                CompletionHolderImpl holder2 = CompletionHolderImpl.instance;
                return holder2 != null ? holder2.createRequest(this$02.adTypeHolder) : null;

            case 2:
                mj.d_2 this$03 = (mj.d_2) this.target;
                v0_2.n(this$03, "this$0");
                // The descriptor is named "kotlinx.serialization.Polymorphic" and has no element
                // descriptors.
                h_2 descriptor = m0_2.g("kotlinx.serialization.Polymorphic", oj.c_2.a, new g_2[0], new k7.a_2(this$03, 19));
                wh.d_2 baseClass = this$03.a;
                v0_2.n(baseClass, "context");
                // Pairs the descriptor with the base class held in a.
                return new oj.b_2(descriptor, baseClass);

            default:
                h_2 this$04 = (h_2) this.target;
                v0_2.n(this$04, "this$0");
                return ca.a_2.I(this$04, this$04.k);
        }
    }
}
