/*
 * Builds the web panel screen from three composable functions. WebPanelRoute fills in the modifier
 * and, when no model is passed, a WebPanelViewModel. It then wraps the model in share and visit
 * callbacks, calls WebPanelScreen and registers a lifecycle handler. WebPanelScreen hands a top
 * bar built on onBackClick, and a body holding the modifier and both callbacks, to r1_2.a.
 * WebPanelContent lays out a logo and a panel with two texts, an image, a share text and a visit
 * button. Each function keeps a dirty int with one three-bit slot per parameter (masks 14, 112,
 * 896, 7168), decides from it whether to skip, and ends by storing a restart object in scope.d
 * that holds the arguments as given, changed and defaults.
 */
package com.quanoria.android.apps.webpanel;

import androidx.compose.animation.core.u1_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.u_2;
import androidx.compose.foundation.layout.x0_2;
import androidx.compose.material3.h2;
import androidx.compose.material3.m2_2;
import androidx.compose.material3.o2_2;
import androidx.compose.material3.r1_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.x_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.graphics.v_2;

import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.node.f_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.text.k0_2;
import androidx.compose.ui.text.style.h_2;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;

import h6.d_2;

import kotlin.coroutines.EmptyCoroutineContext;

import n6.c_2;

import ph.n_2;

public abstract class WebPanelScreenKt {
    /**
     * Column with the logo and the panel describing the web panel, with share and visit actions.
     */
    public static final void WebPanelContent(kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onVisit, androidx.compose.ui.o_2 modifier, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        v0_2.n(onShare, "onShare");
        v0_2.n(onVisit, "onVisit");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-1490087042);
        int dirty;
        // Slot one (mask 14) describes onShare: 6 when defaults bit 1 is set, otherwise 4 or 2
        // from composerImpl.i(onShare), unless the caller already filled that slot in changed.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.i(onShare) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Slot two (mask 112) does the same for onVisit with values 48, 32 or 16, so each slot's
        // values are the slot-one values shifted left by 3.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onVisit) ? 32 : 16;
        }
        androidx.compose.ui.o_2 resolvedModifier;
        // 91 keeps bits 0, 1, 3, 4 and 6, and 18 needs exactly bits 1 and 4. So onShare's slot
        // must be 2 or 6 (6 & 91 = 2), and onVisit's must be 16 or 48 (48 & 91 = 16); a slot value
        // of 4 or 32 always forces the full body.
        if ((dirty & 91) == 18 && composerImpl.A()) {
            composerImpl.P();
            resolvedModifier = modifier;
        } else {
            int modifierDefault = defaults & 4;
            androidx.compose.ui.l_2 companion = androidx.compose.ui.l_2.c;
            // Defaults bit 3 (value 4) selects androidx.compose.ui.l_2.c, which is also the base
            // for every child modifier built below.
            resolvedModifier = modifierDefault != 0 ? companion : modifier;
            FillElement fillElement = x0_2.c;
            float padding = 16;
            androidx.compose.ui.o_2 columnModifier = androidx.compose.foundation.layout.j_2.q(fillElement, padding, 0.0f, 2);
            e_2 horizontalAlignment = c_2.o;
            s_2 columnPolicy = r_2.a(i_2.c, horizontalAlignment, composerImpl, 48);
            int compositeKeyHash = composerImpl.P;
            p1_2 localMap = composerImpl.n();
            androidx.compose.ui.o_2 materializedModifier = androidx.compose.ui.j_2.e(composerImpl, columnModifier);
            g_2.W.getClass();
            kotlin.jvm.functions.Function0 constructor = f_2.b;
            boolean hasApplier = composerImpl.a instanceof androidx.compose.runtime.e_2;
            if (!hasApplier) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.i0();
            }
            n_2 setMeasurePolicy = f_2.f;
            rk.a_2.m0(composerImpl, columnPolicy, setMeasurePolicy);
            n_2 setCompositionLocalMap = f_2.e;
            rk.a_2.m0(composerImpl, localMap, setCompositionLocalMap);
            n_2 setCompositeKeyHash = f_2.i;
            // The key hash is written when O is set or when the value read back from K() differs
            // from compositeKeyHash, so an unchanged hash is not written again.
            if (composerImpl.O || !v0_2.d(composerImpl.K(), compositeKeyHash)) {
                android.support.v4.media.session.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            n_2 setModifier = f_2.c;
            rk.a_2.m0(composerImpl, materializedModifier, setModifier);
            u_2 columnScopeInstance = u_2.a;
            // From here on, the column children are emitted in the order they are drawn: logo,
            // then the weighted panel.
            androidx.compose.ui.graphics.painter.c_2 logoPainter = yb.a_2.z(resources.Drawables.app_logo_premium, composerImpl, 0);
            u1_2 logoScale = d_2.e;
            androidx.compose.foundation.e_2.c(logoPainter, null, androidx.compose.foundation.layout.j_2.q(x0_2.h(companion, 112), 0.0f, padding, 1), null, logoScale, 0.0f, null, composerImpl,
                    25016, 104);
            // Weight 1.0 comes from the column scope, so the panel takes the space left after the
            // 112-sized logo.
            androidx.compose.ui.o_2 weightedModifier = t_2.a(columnScopeInstance, companion, 1.0f);
            long panelBackground = v_2.b(v_2.b, 0.3f);
            // This value also goes to i_2.g for the inner column, so the radius and that
            // spacing change together.
            float corner = 12;
            float noCorner = 0;
            androidx.compose.ui.o_2 panelModifier = androidx.compose.foundation.layout.j_2.o(androidx.compose.foundation.e_2.f(weightedModifier, panelBackground, z0.f_2.c(corner, corner, noCorner, noCorner)), padding);
            s_2 panelPolicy = r_2.a(i_2.g(corner), horizontalAlignment, composerImpl, 54);
            int panelKeyHash = composerImpl.P;
            p1_2 panelLocalMap = composerImpl.n();
            androidx.compose.ui.o_2 panelMaterializedModifier = androidx.compose.ui.j_2.e(composerImpl, panelModifier);
            if (!hasApplier) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.i0();
            }
            rk.a_2.m0(composerImpl, panelPolicy, setMeasurePolicy);
            rk.a_2.m0(composerImpl, panelLocalMap, setCompositionLocalMap);
            if (composerImpl.O || !v0_2.d(composerImpl.K(), panelKeyHash)) {
                android.support.v4.media.session.a_2.v(panelKeyHash, composerImpl, panelKeyHash, setCompositeKeyHash);
            }
            rk.a_2.m0(composerImpl, panelMaterializedModifier, setModifier);
            String longDescription = g0_2.f0(resources.Strings.web_panel_long_desc_1, composerImpl);
            z2_2 localTypography = o2_2.a;
            // Each text reads its style from the value that composerImpl.l returns for o2_2.a,
            // picking a different field (f, h, k) per text.
            k0_2 textStyle = ((m2_2) composerImpl.l(localTypography)).f;
            long accentColor = com.quanoria.android.apps.webcam.coredesignsystem.theme.ThemeColors.accent;
            androidx.compose.ui.text.font.o_2 fontWeight = androidx.compose.ui.text.font.o_2.j;
            h2.b(longDescription, null, accentColor, 0L, null, fontWeight, null, 0L, null, new h_2(3), 0L, 0, false, 0, 0, null, textStyle, composerImpl, 196608, 0,
                    64986);
            String secondDescription = g0_2.f0(resources.Strings.web_panel_long_desc_3, composerImpl);
            k0_2 textStyle2 = ((m2_2) composerImpl.l(localTypography)).h;
            long white = v_2.f;
            h2.b(secondDescription, null, white, 0L, null, fontWeight, null, 0L, null, new h_2(3), 0L, 0, false, 0, 0, null, textStyle2, composerImpl, 196992, 0,
                    64986);
            androidx.compose.ui.graphics.painter.c_2 panelPainter = yb.a_2.z(resources.Drawables.web_panel, composerImpl, 0);
            u1_2 panelScale = d_2.f;
            androidx.compose.foundation.e_2.c(panelPainter, null, t_2.a(columnScopeInstance, x0_2.g(companion), 1.0f), null, panelScale, 0.0f, null, composerImpl, 24632,
                    104);
            String shareText = g0_2.f0(resources.Strings.web_panel_share, composerImpl);
            k0_2 shareStyle = ((m2_2) composerImpl.l(localTypography)).k;
            composerImpl.V(-1964641314);
            // The remembered share action is rebuilt only when onShare's slot is exactly 4, or
            // when K() returns androidx.compose.runtime.j_2.a. A slot of 2 or 6 reuses the stored
            // WebPanelContentShareAction, so it keeps the onShare captured when it was created.
            boolean onShareChanged = (dirty & 14) == 4;
            Object rememberedOnShare = composerImpl.K();
            if (onShareChanged || rememberedOnShare == androidx.compose.runtime.j_2.a) {
                rememberedOnShare = new WebPanelContentShareAction(onShare);
                composerImpl.f0(rememberedOnShare);
            }
            kotlin.jvm.functions.Function0 onShareClick = (kotlin.jvm.functions.Function0) rememberedOnShare;
            composerImpl.r(false);
            // The share text is made clickable by wrapping companion through e_2.l with the
            // remembered onShareClick, instead of being a button.
            h2.b(shareText, androidx.compose.foundation.e_2.l(companion, false, null, onShareClick, 7), white, 0L, null, fontWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, shareStyle, composerImpl, 196992, 0, 65496);
            com.quanoria.android.apps.webcam.coredesignsystem.component.ComponentsKt.RoundedButton(g0_2.f0(resources.Strings.visit_altimeter, composerImpl),
                    onVisit, null, null, composerImpl, dirty & 112, 12);
            composerImpl.r(true);
            composerImpl.r(true);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            // The restart receives the original changed and defaults, not dirty, so a re-run
            // recomputes every slot from scratch.
            scope.d = new WebPanelContentRestart(onShare, onVisit, resolvedModifier, changed, defaults);
        }
    }

    /**
     * Entry point of the web panel screen; obtains the view model when none is passed.
     */
    public static final void WebPanelRoute(kotlin.jvm.functions.Function0 onBackClick, androidx.compose.ui.o_2 modifier, WebPanelViewModel model, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        v0_2.n(onBackClick, "onBackClick");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-2125970822);
        int dirty;
        // Slot one (mask 14) here tracks onBackClick, and slot two (mask 112) tracks modifier,
        // which is compared through composerImpl.g rather than i.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.i(onBackClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        int modelDefault = defaults & 4;
        // The model slot (mask 896) only ever gets bit 128, when the model is defaulted; a
        // passed-in model leaves the slot at zero.
        if (modelDefault != 0) {
            dirty |= 128;
        }
        // 731 keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 needs bits 1, 4 and 7. So skipping needs
        // a defaulted model, with onBackClick at 2 or 6 and modifier at 16 or 48.
        if (modelDefault == 4 && (dirty & 731) == 146 && composerImpl.A()) {
            composerImpl.P();
        } else {
            composerImpl.R();
            // When bit 0 of changed is set and z() is false, defaults are not reapplied: the
            // modifier and model stay as passed, and only the model slot is cleared.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                if (modelDefault != 0) {
                    // -897 is ~896, so this clears bits 7–9, the whole model slot, after the
                    // default is settled.
                    dirty &= -897;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = androidx.compose.ui.l_2.c;
                }
                if (modelDefault != 0) {
                    composerImpl.W(1890788296);
                    ViewModelStoreOwner viewModelStoreOwner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                    if (viewModelStoreOwner == null) {
                        // A missing owner is a hard failure here: the route cannot build its model
                        // without one.
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    wg.f_2 factory = b0_2.s(viewModelStoreOwner, composerImpl);
                    composerImpl.W(1729797275);
                    // Owners that are androidx.lifecycle.j_2 supply their own default creation
                    // extras; any other owner falls back to u3.a_2.b.
                    u3.b_2 creationExtras = viewModelStoreOwner instanceof androidx.lifecycle.j_2
                            ? ((androidx.lifecycle.j_2) viewModelStoreOwner).getDefaultViewModelCreationExtras() : u3.a_2.b;
                    // The model is looked up by WebPanelViewModel.class from the owner's store
                    // using the factory from b0_2.s, so repeated calls with the same owner go to
                    // the same store.
                    model = (WebPanelViewModel) c0_2.h(WebPanelViewModel.class, viewModelStoreOwner, factory, creationExtras, composerImpl, false, false);
                    dirty &= -897;
                }
            }
            composerImpl.s();
            androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2) composerImpl.l(androidx.lifecycle.compose.b_2.a);
            Object rememberedScope = composerImpl.K();
            ((androidx.compose.runtime.b0_2) (rememberedScope == androidx.compose.runtime.j_2.a
                    ? android.support.v4.media.session.a_2.j(x_2.o(EmptyCoroutineContext.INSTANCE, composerImpl), composerImpl) : rememberedScope))
                    .getClass();
            // The two callbacks only capture the model, so the screen never receives the model
            // itself.
            WebPanelRouteOnShare onShare = new WebPanelRouteOnShare(model);
            WebPanelRouteOnVisit onVisit = new WebPanelRouteOnVisit(model);
            // Shifting left by 6 moves slot one (onBackClick, bits 1–3) to bits 7–9 and slot two
            // (modifier) to bits 10–12. These match WebPanelScreen's third and fourth parameters;
            // for example, onBackClick 4 becomes 256, and modifier 32 becomes 2048.
            int shiftedDirty = dirty << 6;
            WebPanelScreen(onShare, onVisit, onBackClick, modifier, composerImpl, shiftedDirty & 896 | shiftedDirty & 7168, 0);
            com.tallelix.coreui.extension.LifecycleEventEffect.OnLifecycleEvent(new WebPanelRouteLifecycleEvent(lifecycleOwner), composerImpl, 0);
        }
        androidx.compose.ui.o_2 finalModifier = modifier;
        WebPanelViewModel finalModel = model;
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            // The restart object gets the model resolved above, together with the caller's
            // original changed and defaults.
            scope.d = new WebPanelRouteContent(onBackClick, finalModifier, finalModel, changed, defaults);
        }
    }

    /**
     * Scaffold with the top bar and the web panel content.
     */
    public static final void WebPanelScreen(kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onVisit, kotlin.jvm.functions.Function0 onBackClick, androidx.compose.ui.o_2 modifier, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        v0_2.n(onShare, "onShare");
        v0_2.n(onVisit, "onVisit");
        v0_2.n(onBackClick, "onBackClick");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-2131099271);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.i(onShare) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onVisit) ? 32 : 16;
        }
        // onBackClick takes slot three (mask 896) with values 384, 256 or 128, and modifier takes
        // slot four (mask 7168) with 3072, 2048 or 1024.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.i(onBackClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        androidx.compose.ui.o_2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
            resolvedModifier = modifier;
        } else if ((changed & 7168) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        // 5851 keeps bits 0, 1, 3, 4, 6, 7, 9, 10 and 12, and 1170 needs bits 1, 4, 7 and 10. So
        // every slot must be 2/6, 16/48, 128/384 or 1024/3072 respectively.
        if ((dirty & 5851) == 1170 && composerImpl.A()) {
            composerImpl.P();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = androidx.compose.ui.l_2.c;
            }
            // The top bar only needs onBackClick, while the body gets the resolved modifier and
            // both callbacks. Each is wrapped through v0_2.X with its own constant before being
            // passed to r1_2.a.
            r1_2.a(null, v0_2.X(-2036940235, new WebPanelScreenTopBar(onBackClick), composerImpl), null, null, null, 0, 0L,
                    0L, null, v0_2.X(-670527350, new WebPanelScreenBody(resolvedModifier, onShare, onVisit), composerImpl), composerImpl,
                    805306416, 509);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new WebPanelScreenRestart(onShare, onVisit, onBackClick, resolvedModifier, changed, defaults);
        }
    }
}
