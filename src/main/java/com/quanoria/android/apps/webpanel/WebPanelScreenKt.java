package com.quanoria.android.apps.webpanel;

import androidx.compose.animation.core.u1_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.node.f_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;

import h6.d_2;

import kotlin.coroutines.EmptyCoroutineContext;

import n6.c_2;

import ph.n_2;

/**
 * Each Composable takes changed and defaults masks. Every parameter owns three bits starting at
 * bit 1, so 14, 112, 896 and 7168 select the first to fourth slots.
 */
public abstract class WebPanelScreenKt {
    /**
     * Column with the logo and the panel describing the web panel, with share and visit actions.
     */
    public static final void WebPanelContent(ph.a_2 onShare, ph.a_2 onVisit, Modifier modifier, Composer composer, int changed, int defaults) {
        v0_2.n(onShare, "onShare");
        v0_2.n(onVisit, "onVisit");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(-1490087042);
        int dirty;
        if ((defaults & 1) != 0) {
            // Defaults bit 0 forces the onShare slot to 6, which the skip check accepts as
            // unchanged.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The state is worked out here only when the caller left bits 1-3 empty. It comes out
            // as 4 or 2, and 4 is what later recreates the share wrapper.
            dirty = changed | (composerImpl.i(onShare) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onVisit) ? 32 : 16;
        }
        Modifier resolvedModifier;
        // The body is skipped only when bit 0 is clear and both lambda slots read 2 or 6. For
        // example, 2|16 = 18 matches, while 4|16 = 20 gives 20 & 91 = 16, so the body runs. The
        // modifier has no part in this check.
        if ((dirty & 91) == 18 && composerImpl.A()) {
            composerImpl.P();
            resolvedModifier = modifier;
        } else {
            int modifierDefault = defaults & 4;
            Modifier.Companion companion = Modifier.Companion.c;
            // The default modifier is chosen only on the running path. On a skip, resolvedModifier
            // keeps the passed value.
            resolvedModifier = modifierDefault != 0 ? companion : modifier;
            FillElement fillElement = SizeKt.c;
            // This value is shared by the column, the logo and the panel, so changing it shifts
            // all three.
            float padding = 16;
            Modifier columnModifier = PaddingKt.q(fillElement, padding, 0.0f, 2);
            e_2 horizontalAlignment = c_2.o;
            s_2 columnPolicy = ColumnKt.a(Arrangement.c, horizontalAlignment, composerImpl, 48);
            int compositeKeyHash = composerImpl.P;
            p1_2 localMap = composerImpl.n();
            Modifier materializedModifier = androidx.compose.ui.j_2.e(composerImpl, columnModifier);
            g_2.W.getClass();
            ph.a_2 constructor = f_2.b;
            // This is computed once and checked again before the inner panel is set up.
            boolean hasApplier = composerImpl.a instanceof Applier;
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
            // The key hash is written only on the O path or when the stored value differs from the
            // current one.
            if (composerImpl.O || !v0_2.d(composerImpl.K(), compositeKeyHash)) {
                android.support.v4.media.session.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            n_2 setModifier = f_2.c;
            rk.a_2.m0(composerImpl, materializedModifier, setModifier);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            Painter logoPainter = yb.a_2.z(resources.Drawables.app_logo_premium, composerImpl, 0);
            u1_2 logoScale = d_2.e;
            androidx.compose.foundation.e_2.c(logoPainter, null, PaddingKt.q(SizeKt.h(companion, 112), 0.0f, padding, 1), null, logoScale, 0.0f, null, composerImpl,
                    25016, 104);
            Modifier weightedModifier = t_2.a(columnScopeInstance, companion, 1.0f);
            long panelBackground = Color.b(Color.b, 0.3f);
            // This value also goes to Arrangement.g for the inner column, so the radius and that
            // spacing change together.
            float corner = 12;
            float noCorner = 0;
            Modifier panelModifier = PaddingKt.o(androidx.compose.foundation.e_2.f(weightedModifier, panelBackground, z0.f_2.c(corner, corner, noCorner, noCorner)), padding);
            s_2 panelPolicy = ColumnKt.a(Arrangement.g(corner), horizontalAlignment, composerImpl, 54);
            int panelKeyHash = composerImpl.P;
            p1_2 panelLocalMap = composerImpl.n();
            Modifier panelMaterializedModifier = androidx.compose.ui.j_2.e(composerImpl, panelModifier);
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
            z2_2 localTypography = TypographyKt.a;
            TextStyle textStyle = ((Typography) composerImpl.l(localTypography)).f;
            long accentColor = com.quanoria.android.apps.webcam.coredesignsystem.theme.ColorKt.accent;
            FontWeight fontWeight = FontWeight.j;
            TextKt.b(longDescription, null, accentColor, 0L, null, fontWeight, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, textStyle, composerImpl, 196608, 0,
                    64986);
            String secondDescription = g0_2.f0(resources.Strings.web_panel_long_desc_3, composerImpl);
            TextStyle textStyle2 = ((Typography) composerImpl.l(localTypography)).h;
            long white = Color.f;
            TextKt.b(secondDescription, null, white, 0L, null, fontWeight, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, textStyle2, composerImpl, 196992, 0,
                    64986);
            Painter panelPainter = yb.a_2.z(resources.Drawables.web_panel, composerImpl, 0);
            u1_2 panelScale = d_2.f;
            androidx.compose.foundation.e_2.c(panelPainter, null, t_2.a(columnScopeInstance, SizeKt.g(companion), 1.0f), null, panelScale, 0.0f, null, composerImpl, 24632,
                    104);
            String shareText = g0_2.f0(resources.Strings.web_panel_share, composerImpl);
            TextStyle shareStyle = ((Typography) composerImpl.l(localTypography)).k;
            composerImpl.V(-1964641314);
            // This is true only when the onShare slot is 4. Slots 2 and 6 reuse the stored
            // wrapper.
            boolean onShareChanged = (dirty & 14) == 4;
            Object rememberedOnShare = composerImpl.K();
            // A new wrapper is stored when the slot is still empty or onShare changed, so the
            // click handler follows the current onShare.
            if (onShareChanged || rememberedOnShare == androidx.compose.runtime.j_2.a) {
                rememberedOnShare = new WebPanelScreenKt$WebPanelContent$1$1$1$1(onShare);
                composerImpl.f0(rememberedOnShare);
            }
            ph.a_2 onShareClick = (ph.a_2) rememberedOnShare;
            composerImpl.r(false);
            TextKt.b(shareText, androidx.compose.foundation.e_2.l(companion, false, null, onShareClick, 7), white, 0L, null, fontWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, shareStyle, composerImpl, 196992, 0, 65496);
            com.quanoria.android.apps.webcam.coredesignsystem.component.ButtonsKt.PrimaryButton(g0_2.f0(resources.Strings.visit_altimeter, composerImpl),
                    onVisit, null, null, composerImpl, dirty & 112, 12);
            composerImpl.r(true);
            composerImpl.r(true);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            // The rerun captures the original changed and defaults rather than dirty, so the next
            // pass recomputes the mask.
            scope.d = new WebPanelScreenKt$WebPanelContent$2(onShare, onVisit, resolvedModifier, changed, defaults);
        }
    }

    /**
     * Entry point of the web panel screen; obtains the view model when none is passed.
     */
    public static final void WebPanelRoute(ph.a_2 onBackClick, Modifier modifier, WebPanelViewModel model, Composer composer, int changed, int defaults) {
        v0_2.n(onBackClick, "onBackClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(-2125970822);
        int dirty;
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
        if (modelDefault != 0) {
            dirty |= 128;
        }
        // Skipping needs the model defaulted, with its slot forced to 128, and the masked bits
        // equal to 146. For example, 2|16|128 = 146, but a changed modifier gives 2|32|128 = 162,
        // and 162 & 731 = 130.
        if (modelDefault == 4 && (dirty & 731) == 146 && composerImpl.A()) {
            composerImpl.P();
        } else {
            composerImpl.R();
            // With bit 0 of changed set and z false, the passed model is kept and only its slot is
            // cleared.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                if (modelDefault != 0) {
                    // -897 is ~896, which clears the model slot in bits 7-9.
                    dirty &= -897;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion.c;
                }
                if (modelDefault != 0) {
                    composerImpl.W(1890788296);
                    ViewModelStoreOwner viewModelStoreOwner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                    if (viewModelStoreOwner == null) {
                        // Composition fails outright when no owner is in scope.
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    wg.f_2 factory = b0_2.s(viewModelStoreOwner, composerImpl);
                    composerImpl.W(1729797275);
                    // Owners with a default factory supply their own creation extras, and all
                    // others fall back to u3.a_2.b.
                    u3.b_2 creationExtras = viewModelStoreOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                            ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : u3.a_2.b;
                    model = (WebPanelViewModel) c0_2.h(WebPanelViewModel.class, viewModelStoreOwner, factory, creationExtras, composerImpl, false, false);
                    // The model slot is cleared once the model has been fetched here.
                    dirty &= -897;
                }
            }
            composerImpl.s();
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composerImpl.l(androidx.lifecycle.compose.b_2.a);
            Object rememberedScope = composerImpl.K();
            ((androidx.compose.runtime.b0_2) (rememberedScope == androidx.compose.runtime.j_2.a
                    ? android.support.v4.media.session.a_2.j(EffectsKt.o(EmptyCoroutineContext.INSTANCE, composerImpl), composerImpl) : rememberedScope))
                    .getClass();
            WebPanelScreenKt$WebPanelRoute$1 onShare = new WebPanelScreenKt$WebPanelRoute$1(model);
            WebPanelScreenKt$WebPanelRoute$2 onVisit = new WebPanelScreenKt$WebPanelRoute$2(model);
            // Shifting by 6 moves onBackClick from bits 1-3 to bits 7-9 and the modifier from bits
            // 4-6 to bits 10-12, which are the third and fourth slots of WebPanelScreen. For
            // example, 4 becomes 256.
            int shiftedDirty = dirty << 6;
            WebPanelScreen(onShare, onVisit, onBackClick, modifier, composerImpl, shiftedDirty & 896 | shiftedDirty & 7168, 0);
            // The lifecycle callback captures only the owner read from the composition.
            com.tallelix.coreui.extension.LifecycleExtKt.OnLifecycleEvent(new WebPanelScreenKt$WebPanelRoute$3(lifecycleOwner), composerImpl, 0);
        }
        Modifier finalModifier = modifier;
        WebPanelViewModel finalModel = model;
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            // This captures the resolved modifier and model together with the original changed and
            // defaults.
            scope.d = new WebPanelScreenKt$WebPanelRoute$4(onBackClick, finalModifier, finalModel, changed, defaults);
        }
    }

    /**
     * Scaffold with the top bar and the web panel content.
     */
    public static final void WebPanelScreen(ph.a_2 onShare, ph.a_2 onVisit, ph.a_2 onBackClick, Modifier modifier, Composer composer, int changed, int defaults) {
        v0_2.n(onShare, "onShare");
        v0_2.n(onVisit, "onVisit");
        v0_2.n(onBackClick, "onBackClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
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
        if ((defaults & 4) != 0) {
            // 384 is 6 << 6, which marks the onBackClick slot as defaulted.
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.i(onBackClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            // 3072 is 6 << 9, which marks the modifier slot as defaulted.
            dirty |= 3072;
            resolvedModifier = modifier;
        } else if ((changed & 7168) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        // The body is skipped only when bit 0 is clear and all four slots read 2 or 6.
        // 2|16|128|1024 = 1170 is the all-unchanged case.
        if ((dirty & 5851) == 1170 && composerImpl.A()) {
            composerImpl.P();
        } else {
            if (modifierDefault != 0) {
                // This is applied only when running, so a skipped pass hands the passed modifier
                // to the rerun.
                resolvedModifier = Modifier.Companion.c;
            }
            ScaffoldKt.a(null, v0_2.X(-2036940235, new WebPanelScreenKt$WebPanelScreen$1(onBackClick), composerImpl), null, null, null, 0, 0L,
                    0L, null, v0_2.X(-670527350, new WebPanelScreenKt$WebPanelScreen$2(resolvedModifier, onShare, onVisit), composerImpl), composerImpl,
                    805306416, 509);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new WebPanelScreenKt$WebPanelScreen$3(onShare, onVisit, onBackClick, resolvedModifier, changed, defaults);
        }
    }
}
