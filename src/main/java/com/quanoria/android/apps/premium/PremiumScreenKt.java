/*
 * Builds the premium screen in Compose. PremiumRoute resolves a PremiumViewModel when none is
 * passed and then calls PremiumScreen. PremiumScreen keeps a boolean state that starts false and
 * hands it, with the modifier, to the inner lambda of r1_2.a. PremiumContent lays out a logo, a
 * card holding a title, a subtitle and a lazy feature list, and a button. PremiumNewContent draws
 * a background image and then PremiumContent, and BillingView hosts a fragment through
 * FragmentContainer. Each function opens with composer.X and ends by storing a restart object
 * holding its arguments in the d field of composer.t(); all but FragmentContainer can call
 * composer.P() instead of running the body.
 */
package com.quanoria.android.apps.premium;

import androidx.compose.animation.core.u1_2;
import androidx.compose.foundation.e_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.u_2;
import androidx.compose.material3.h2;
import androidx.compose.material3.m2_2;
import androidx.compose.material3.o2_2;
import androidx.compose.material3.r1_2;
import androidx.compose.runtime.i1_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.graphics.v_2;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.layout.j0_2;
import androidx.compose.ui.node.f_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.o_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.k0_2;
import androidx.compose.ui.text.style.h_2;
import androidx.fragment.app.h0_2;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.j1_2;

import com.quanoria.android.apps.webcam.coredesignsystem.theme.AppColors;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;
import com.tallelix.coreui.extension.LifecycleEventEffect;

import designsystem.DesignDrawables;

import h6.d_2;

import ph.n_2;

import resources.Drawables;
import resources.StringRes;

/**
 * Each composable here takes a k_2 composer plus two int words. Parameter n's change bits sit
 * under mask 14 << 3n (14, 112, 896), and bit n of defaults marks parameter n as omitted.
 */
public abstract class PremiumScreenKt {
    /**
     * When the host value is an h0_2, this passes its support fragment manager and the fragment
     * lambda from BillingViewFragmentLambdaKt to FragmentContainer.
     */
    public static final void BillingView(o_2 modifier, k_2 composer, int changed, int defaults) {
        int dirty;
        androidx.compose.runtime.o_2 composer2 = (androidx.compose.runtime.o_2) composer;
        composer2.X(-1501910399);

        // An omitted modifier counts as 6. Otherwise, when the caller left the slot at 0,
        // composer.g(modifier) picks 4 or 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer2.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 11 keeps bits 0, 1 and 3, and the body can only be skipped when the result is 2.
        // Example: an omitted modifier gives 6, 6 & 11 = 2, so only composer.A() decides; a result
        // of 4 gives 4 & 11 = 0, and the body runs.
        if ((dirty & 11) == 2 && composer2.A()) {
            composer2.P();
        } else {
            if ((defaults & 1) != 0) {
                modifier = l_2.c;
            }
            // The value is used only if it is an h0_2; any other value takes the early exit below.
            Object localContext = composer2.l(AndroidCompositionLocals_androidKt.b);

            h0_2 activity = localContext instanceof h0_2 ? (h0_2) localContext : null;

            // Bail out when the context cannot host fragments
            if (activity == null) {
                // On this path BillingViewContextContent is stored and the method returns, so the
                // BillingViewContent registration at the end is not reached.
                v1_2 scope = composer2.t();
                if (scope != null) {
                    scope.d = new BillingViewContextContent(
                        modifier, changed, defaults);
                }
                return;
            }
            FragmentManager fragmentManager = activity.getSupportFragmentManager();

            o_2 containerModifier = e_2.g(androidx.compose.foundation.layout.x0_2.e(modifier), v_2.f);
            v0_2.k(fragmentManager);

            // 448 is 64 inside the fragmentManager mask 112 plus 384 inside the commit mask 896.
            // The modifier slot stays 0, and defaults 0 keeps the containerModifier built here.
            FragmentContainer(containerModifier, fragmentManager, BillingViewFragmentLambdaKt.getBillingViewFragmentLambda(), composer2,
                448, 0);
        }
        v1_2 scope = composer2.t();
        if (scope != null) {
            scope.d = new BillingViewContent(
                modifier, changed, defaults);
        }
    }

    public static final void FragmentContainer(o_2 modifier, FragmentManager fragmentManager, kotlin.jvm.functions.Function2<androidx.fragment.app.FragmentTransaction, Integer, kotlin.Unit> commit, k_2 currentComposer, int changed, int defaults) {
        v0_2.n(fragmentManager, "fragmentManager");
        v0_2.n(commit, "commit");
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) currentComposer;
        composer.X(-762336717);
        // There is no skip test here, so the body runs on every call; only the modifier can be
        // defaulted, through defaults bit 0.
        o_2 resolvedModifier = (defaults & 1) != 0 ? l_2.c : modifier;
        // View id of the fragment container, kept through the saveable registry
        i1_2 containerId = (i1_2) androidx.compose.runtime.saveable.a_2.d(new Object[0], null, null,
            ContainerIdFactory.INSTANCE, composer, 3080, 6);
        // The factory receives the manager, the saved id holder and commit. The caller's modifier
        // bits (mask 14) are shifted left by 3 into mask 112, matching resolvedModifier's place as
        // the second argument. From BillingView, 448 << 3 = 3584, and 3584 & 112 = 0.
        androidx.compose.ui.viewinterop.e_2.a(new FragmentContainerFactory(
            fragmentManager, containerId, commit), resolvedModifier, null, composer, ((changed << 3) & 112), 4);
        v1_2 scope = composer.t();
        if (scope != null) {
            // The restart object holds the resolved modifier and the original flags, so a restart
            // re-enters with the same inputs.
            scope.d = new FragmentContainerContent(
                resolvedModifier, fragmentManager, commit, changed, defaults);
        }
    }

    /**
     * Only bit 0 of changed decides skipping. onGoToPurchases is not compared, so a new lambda
     * alone never forces the body to run; its button below the card leads on to the plans.
     */
    public static final void PremiumContent(kotlin.jvm.functions.Function0<kotlin.Unit> onGoToPurchases, o_2 modifier, k_2 currentComposer, int changed, int defaults) {
        v0_2.n(onGoToPurchases, "onGoToPurchases");
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) currentComposer;
        composer.X(-1569499765);
        o_2 resolvedModifier;
        if ((changed & 1) == 0 && composer.A()) {
            composer.P();
            resolvedModifier = modifier;
        } else {
            o_2 companion = l_2.c;
            // The modifier is parameter 1, so its omission is read from defaults bit 1;
            // PremiumNewContent passes 2 to get l_2.c.
            resolvedModifier = (defaults & 2) != 0 ? companion : modifier;
            FillElement fillMaxSize = androidx.compose.foundation.layout.x0_2.c;
            o_2 columnModifier = j_2.q(fillMaxSize, 16, 0.0f, 2);
            androidx.compose.ui.e_2 horizontalAlignment = n6.c_2.o;
            s_2 columnMeasurePolicy = r_2.a(i_2.c, horizontalAlignment, composer, 48);
            // The key hash and local map are read before the node is opened; the updaters below
            // compare them or write them into it.
            int compositeKeyHash = composer.P;
            p1_2 columnLocalMap = composer.n();
            o_2 materializedModifier = androidx.compose.ui.j_2.e(composer, columnModifier);
            g_2.W.getClass();
            ph.a_2 nodeFactory = f_2.b;
            // hasApplier is worked out once and reused for the card node. If g0_2.E() returns,
            // throw null raises a NullPointerException, so no node is opened unless composer.a is
            // an e_2.
            boolean hasApplier = composer.a instanceof androidx.compose.runtime.e_2;
            if (!hasApplier) {
                g0_2.E();
                throw null;
            }
            // composer.O chooses between building the node from nodeFactory through m and calling
            // i0. The four updaters after this run in either case.
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            n_2 measurePolicyUpdater = f_2.f;
            rk.a_2.m0(composer, columnMeasurePolicy, measurePolicyUpdater);
            n_2 localMapUpdater = f_2.e;
            rk.a_2.m0(composer, columnLocalMap, localMapUpdater);
            n_2 hashUpdater = f_2.i;
            // The key hash is written only when composer.O holds or composer.K() differs from
            // compositeKeyHash, which saves the write when it is unchanged.
            if (composer.O || !v0_2.d(composer.K(), compositeKeyHash)) {
                android.support.v4.media.session.a_2.v(compositeKeyHash, composer, compositeKeyHash, hashUpdater);
            }
            n_2 modifierUpdater = f_2.c;
            rk.a_2.m0(composer, materializedModifier, modifierUpdater);

            t_2 columnScope = u_2.a;

            // The logo is emitted before the card, so it is the outer column's first child.
            androidx.compose.ui.graphics.painter.c_2 painter = yb.a_2.z(Drawables.app_logo_premium, composer, 0);
            u1_2 logoScale = d_2.e;

            e_2.c(painter, null, j_2.q(androidx.compose.foundation.layout.x0_2.h(companion, 112), 0.0f, 16, 1), null, logoScale,
                0.0f, null, composer, 25016, 104);

            // Rounded card with the title, subtitle and feature list
            o_2 weightModifier = t_2.a(columnScope, companion, 1.0f);
            long cardBg = v_2.b(v_2.b, 0.3f);

            o_2 cardModifier = j_2.o(e_2.f(weightModifier, cardBg,
                z0.f_2.c(12, 12, 0, 0)), 16);

            // The card's children are spaced by i_2.g(12) and share the outer column's horizontal
            // alignment. The card's node then goes through the same open, update and hash steps as
            // the column's.
            s_2 cardMeasurePolicy = r_2.a(i_2.g(12), horizontalAlignment, composer, 54);

            int cardCompositeKeyHash = composer.P;
            p1_2 cardLocalMap = composer.n();

            o_2 cardMaterializedModifier = androidx.compose.ui.j_2.e(composer, cardModifier);

            // This reuses hasApplier from the outer column instead of testing composer.a again.
            if (!hasApplier) {
                g0_2.E();
                throw null;
            }
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            rk.a_2.m0(composer, cardMeasurePolicy, measurePolicyUpdater);
            rk.a_2.m0(composer, cardLocalMap, localMapUpdater);
            if (composer.O || !v0_2.d(composer.K(), cardCompositeKeyHash)) {
                android.support.v4.media.session.a_2.v(cardCompositeKeyHash, composer, cardCompositeKeyHash, hashUpdater);
            }
            rk.a_2.m0(composer, cardMaterializedModifier, modifierUpdater);

            // Both texts read the typography from the same composition local: the title uses field
            // f and the subtitle field h.
            String featuresTitle = g0_2.f0(StringRes.premium_features, composer);
            androidx.compose.runtime.ProvidableCompositionLocal<m2_2> typographyLocal = o2_2.a;
            k0_2 titleStyle = ((m2_2) composer.l(typographyLocal)).f;
            androidx.compose.ui.text.font.o_2 fontWeight;
            // fontWeight is assigned inside this argument list, so it is set before the subtitle
            // call reuses it. The title is coloured AppColors.titleColor and the subtitle v_2.f.
            h2.b(featuresTitle, null, AppColors.titleColor, 0L, null, fontWeight = androidx.compose.ui.text.font.o_2.j, null, 0L, null, new h_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer,
                196608, 0, 64986);
            String accessText = g0_2.f0(StringRes.get_access_to, composer);
            k0_2 subtitleStyle = ((m2_2) composer.l(typographyLocal)).h;
            h2.b(accessText, null, v_2.f, 0L, null, fontWeight, null, 0L, null, new h_2(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                196992, 0, 64986);

            o_2 weightModifier2 = t_2.a(columnScope, companion, 1.0f);
            // The rows come from LazyListItemsLambdaKt, not from any parameter, so changing the
            // features shown means changing that lambda.
            androidx.compose.foundation.lazy.b_2.a(j_2.q(weightModifier2, 0.0f, 8, 1), null, null,
                false, i_2.g(8), null, null, false, LazyListItemsLambdaKt.getLazyListItemsLambda(),
                composer, 100687872, 238);
            // Closes the card's node. Below the card, the button that leads on to the plans; then the
            // outer column closes, one end for each node opened above, in reverse order.
            composer.r(true);
            // The button takes onGoToPurchases as its first argument and lockContainerLambda1 as
            // its content. It is emitted after the card's node ends, so it belongs to the outer
            // column.
            androidx.compose.material3.d_2.g(onGoToPurchases, companion, false, null, null, null, null, null, null,
                com.quanoria.android.apps.uiads.LockContainerLambdasKt.lockContainerLambda1, composer, 805306368, 508);

            composer.r(true);

        }
        v1_2 scope = composer.t();
        if (scope != null) {
            // This captures resolvedModifier with the original flags; on restart, defaults bit 1
            // still selects l_2.c when the modifier was omitted.
            scope.d = new PremiumContentContent(onGoToPurchases,
                resolvedModifier, changed, defaults);
        }
    }

    /**
     * Draws one feature row: the check icon, then item as text, inside a row spaced by i_2.g(8).
     */
    public static final void PremiumItem(String item, o_2 modifier, k_2 currentComposer, int changed, int defaults) {
        int dirty;
        v0_2.n(item, "item");
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) currentComposer;
        composer.X(1361501480);
        // Only item feeds the change bits, and the modifier slot (mask 112) is never filled, so
        // the mask-11 test depends on item alone. Example: an unchanged item with changed 0 gives
        // 2, and 2 & 11 = 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.g(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && composer.A()) {
            composer.P();
        } else {
            if ((defaults & 2) != 0) {
                modifier = l_2.c;
            }
            androidx.compose.ui.f_2 verticalAlignment = n6.c_2.l;
            androidx.compose.foundation.layout.c_2 arrangement = i_2.a;
            u0_2 rowMeasurePolicy = t0_2.a(i_2.g(8), verticalAlignment, composer, 54);
            int compositeKeyHash = composer.P;
            p1_2 localMap = composer.n();
            o_2 related = androidx.compose.ui.j_2.e(composer, l_2.c);

            g_2.W.getClass();
            ph.a_2 nodeFactory = f_2.b;
            if (!(composer.a instanceof androidx.compose.runtime.e_2)) {
                g0_2.E();
                throw null;
            }
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            rk.a_2.m0(composer, rowMeasurePolicy, f_2.f);
            rk.a_2.m0(composer, localMap, f_2.e);
            n_2 hashUpdater = f_2.i;
            if (composer.O || !v0_2.d(composer.K(), compositeKeyHash)) {
                android.support.v4.media.session.a_2.v(compositeKeyHash, composer, compositeKeyHash, hashUpdater);
            }
            rk.a_2.m0(composer, related, f_2.c);
            androidx.compose.ui.graphics.painter.c_2 checkboxPainter = yb.a_2.z(DesignDrawables.checkbox_premium, composer, 0);

            u1_2 icContentScale = d_2.i;

            e_2.c(checkboxPainter, null, androidx.compose.foundation.layout.x0_2.o(l_2.c, 32), null,
                icContentScale, 0.0f, null, composer, 25016, 104);

            k0_2 itemStyle = ((m2_2) composer.l(o2_2.a)).j;
            // dirty & 14 forwards item's own change bits so the text call can tell whether item
            // changed. The style is field j of the same typography local.
            h2.b(item, null, v_2.f, 0L, null, androidx.compose.ui.text.font.o_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, itemStyle, composer, dirty & 14 | 196992, 0, 65498);

            // Ends the row node, matching the single node opened above.
            composer.r(true);
        }
        v1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PremiumItemContent(item, modifier,
                changed, defaults);
        }
    }

    /**
     * Stacks a background image and PremiumContent in one node built from n_2.e(contentAlignment,
     * false). PremiumContent gets a fixed action, so no purchase callback comes in from outside.
     */
    public static final void PremiumNewContent(o_2 modifier, k_2 currentComposer, int changed, int defaults) {
        int dirty;
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) currentComposer;
        composer.X(-1864198735);
        // Same single-parameter change logic as BillingView, applied to the modifier.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && composer.A()) {
            composer.P();
        } else {
            if ((defaults & 1) != 0) {
                modifier = l_2.c;
            }
            androidx.compose.ui.Alignment contentAlignment = n6.c_2.b;
            j0_2 boxMeasurePolicy = androidx.compose.foundation.layout.n_2.e(contentAlignment, false);
            int compositeKeyHash = composer.P;
            p1_2 localMap = composer.n();
            // The resolved modifier, l_2.c when defaults bit 0 is set, goes on the outer node.
            o_2 related = androidx.compose.ui.j_2.e(composer, modifier);

            g_2.W.getClass();
            ph.a_2 nodeFactory = f_2.b;
            if (!(composer.a instanceof androidx.compose.runtime.e_2)) {
                g0_2.E();
                throw null;
            }
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            rk.a_2.m0(composer, boxMeasurePolicy, f_2.f);
            rk.a_2.m0(composer, localMap, f_2.e);
            n_2 hashUpdater = f_2.i;
            if (composer.O || !v0_2.d(composer.K(), compositeKeyHash)) {
                android.support.v4.media.session.a_2.v(compositeKeyHash, composer, compositeKeyHash, hashUpdater);
            }
            rk.a_2.m0(composer, related, f_2.c);

            // Full-size background image behind the content
            androidx.compose.ui.graphics.painter.c_2 painter = yb.a_2.z(Drawables.premium_bg, composer, 0);
            u1_2 contentScale = d_2.i;
            e_2.c(painter, null, androidx.compose.foundation.layout.x0_2.c, null, contentScale,
                0.0f, null, composer, 25016, 104);

            // changed 6 leaves bit 0 clear, so PremiumContent may skip, and defaults 2 marks its
            // modifier as omitted, which is why null is passed. It is emitted after the image, so
            // it is the node's second child.
            PremiumContent(PremiumNewContentAction.INSTANCE, null, composer, 6, 2);
            composer.r(true);
        }
        v1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PremiumNewContentContent(modifier,
                changed, defaults);
        }
    }

    /**
     * Accepts or resolves a PremiumViewModel, calls PremiumScreen with the back callback and
     * modifier, and then registers a lifecycle effect.
     */
    public static final void PremiumRoute(kotlin.jvm.functions.Function0<kotlin.Unit> onBackClick, o_2 modifier, PremiumViewModel model, k_2 composer, int changed, int defaults) {
        int dirty;

        v0_2.n(onBackClick, "onBackClick");

        androidx.compose.runtime.o_2 composerHash = (androidx.compose.runtime.o_2) composer;
        composerHash.X(1484094024);

        // Change bits are gathered for onBackClick (mask 14, checked with composer.i) and the
        // modifier (mask 112, checked with composer.g); model gets none.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerHash.i(onBackClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerHash.g(modifier) ? 32 : 16;
        }
        // Skipping needs model to be omitted and dirty & 91 to equal 18, meaning both tracked
        // parameters are reported unchanged (2 + 16). Example: changed 0 with both unchanged gives
        // 18. When the caller passes model, defaults bit 2 is clear and the body always runs.
        if ((defaults & 4) == 4 && (dirty & 91) == 18 && composerHash.A()) {
            composerHash.P();
        } else {
            composerHash.R();
            // When bit 0 of changed is set and composer.z() is false, the defaults are not worked
            // out again; -897 clears the model slot (mask 896) in dirty.
            if ((changed & 1) != 0 && !composerHash.z()) {
                composerHash.P();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            } else {
                if ((defaults & 2) != 0) {
                    modifier = l_2.c;
                }

                // No view model passed in: resolve it from the current store owner
                if ((defaults & 4) != 0) {
                    composerHash.W(1890788296);
                    j1_2 storeOwner = androidx.lifecycle.viewmodel.compose.a_2.a(composerHash);
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    // ownerScope and the creation extras feed c0_2.h. The extras are the owner's
                    // default creation extras when it is an androidx.lifecycle.j_2, and u3.a_2.b
                    // otherwise.
                    wg.f_2 ownerScope = b0_2.s(storeOwner, composerHash);

                    composerHash.W(1729797275);
                    u3.b_2 extras = storeOwner instanceof androidx.lifecycle.j_2
                        ? ((androidx.lifecycle.j_2) storeOwner).getDefaultViewModelCreationExtras() : u3.a_2.b;
                    model = (PremiumViewModel) c0_2.h(
                        PremiumViewModel.class, storeOwner, ownerScope, extras, composerHash, false, false);

                    // Once model is resolved here, its change bits under mask 896 are cleared.
                    dirty &= -897;
                }
            }
            composerHash.s();
            // & binds tighter than |, so only the onBackClick and modifier bits are forwarded;
            // defaults is 0 because the modifier was resolved above. Example: dirty 18 gives 16 |
            // 2 = 18.
            PremiumScreen(onBackClick, modifier, composerHash, dirty & 112 | dirty & 14, 0);

            // The effect runs only when the body does, after PremiumScreen, with
            // PremiumRouteLifecycleLambda as its handler.
            LifecycleEventEffect.OnLifecycleEvent(PremiumRouteLifecycleLambda.INSTANCE, composerHash, 6);
        }

        v1_2 scope = composerHash.t();
        if (scope != null) {
            // This captures model after any resolution above, together with the original defaults
            // word.
            scope.d = new PremiumRouteContent(onBackClick,
                modifier, model, changed, defaults);
        }
    }

    /**
     * Holds the screen's boolean state and hands the back callback and that state to the two
     * composable lambdas given to r1_2.a.
     */
    public static final void PremiumScreen(kotlin.jvm.functions.Function0<kotlin.Unit> onBackClick, o_2 modifier, k_2 currentComposer, int changed, int defaults) {
        int dirty;
        v0_2.n(onBackClick, "onBackClick");
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) currentComposer;
        composer.X(1334799984);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composer.i(onBackClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        // Mask 91 covers bit 0 and both parameters' slots, and 18 means both are unchanged. An
        // omitted modifier still allows a skip: 2 | 48 = 50, and 50 & 91 = 18.
        if ((dirty & 91) == 18 && composer.A()) {
            composer.P();
        } else {
            if ((defaults & 2) != 0) {
                modifier = l_2.c;
            }
            composer.V(-1971712226);
            // Remembered boolean state, created once with false
            Object remembered = composer.K();
            // j_2.a marks an empty slot, and only then is a new state made with
            // g0_2.N(Boolean.FALSE) and stored with f0. Later passes get the stored object back,
            // so the flag keeps its value across recompositions.
            if (remembered == androidx.compose.runtime.j_2.a) {
                remembered = g0_2.N(Boolean.FALSE);
                composer.f0(remembered);
            }

            i1_2 isLoading = (i1_2) remembered;
            composer.r(false);

            // The first lambda gets only onBackClick; the second gets the modifier and isLoading,
            // so only PremiumScreenInnerContent receives the state.
            r1_2.a(null, v0_2.X(-48901836, new PremiumScreenBody(onBackClick), composer), null, null, null, 0, 0L, 0L, null, v0_2.X(-1762771329, new PremiumScreenInnerContent(
                modifier, isLoading), composer), composer, 805306416, 509);

        }
        v1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PremiumScreenContent(onBackClick,
                modifier, changed, defaults);
        }
    }
}
