/*
 * Draws the weekly progress screen with Compose. WeekSummaryView resolves a WeekSummaryViewModel
 * and reads its uiState. Inside a box it shows a loading wheel for LoadingState or
 * WeekSummaryContent for ContentState. WeekSummaryContent stacks a title, a lazy list, a row of
 * trip cards and a tracker chart, all built from one WeekSummaryData. ActivityTypeDescriptiveIcon
 * draws a bordered row with an icon and a label for one activity type. Each function takes a
 * composer plus changed and defaultValue bitmasks, pairs every node opened with Z() with a later
 * r(true), and hands its arguments to the restart scope at the end.
 */
package com.quanoria.android.apps.progress.weeksummary;

import android.content.Context;

import androidx.compose.animation.core.u1_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.layout.x0_2;
import androidx.compose.material3.h2;
import androidx.compose.material3.m2_2;
import androidx.compose.material3.o2_2;
import androidx.compose.material3.p_2;
import androidx.compose.material3.r_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.draw.g_2;
import androidx.compose.ui.graphics.a1;
import androidx.compose.ui.graphics.v_2;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.layout.j0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.k0_2;
import androidx.lifecycle.j1_2;

import com.quanoria.android.apps.tracker.coremodel.ActivityType;
import com.quanoria.android.apps.uichart.TrackerChartDrawingKt;
import com.quanoria.android.apps.uitrip.TripComposablesKt;
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComponentsKt;
import com.quanoria.android.apps.webcam.coredesignsystem.theme.AppColors;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;
import com.tallelix.coreui.Display;

import labels.ActivityTypeLabelsKt;

import icons.IconDrawables;

import kotlin.NoWhenBranchMatchedException;

import ph.n_2;

import strings.ProgressStrings;

import summary.WeekSummaryData;

import trip.TripItem;

import z0.f_2;

public abstract class WeekSummaryViewKt {

    /**
     * Draws one activity type as a rounded, bordered row with an icon and a label, filled
     * differently when isSelected, with onClick handed to e_2.l through a cached wrapper. changed
     * holds 3-bit flag groups from bit 1 for isSelected, activityType, onClick and modifier in
     * that order. defaultValue bits 1, 2, 4 and 8 mark those arguments as omitted, but only
     * modifier receives a real default.
     */
    public static final void ActivityTypeDescriptiveIcon(boolean isSelected, ActivityType activityType, ph.a_2 onClick, androidx.compose.ui.o_2 modifier, androidx.compose.runtime.k_2 composer, int changed, int defaultValue) {
        v0_2.n(activityType, "activityType");
        v0_2.n(onClick, "onClick");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-1391587107);
        int dirty;
        // An omitted argument gets 6, 48, 384 or 3072 in its group. A group the caller left at
        // zero is filled from the composer's h, g or i result: for example 4 when h(isSelected) is
        // true and 2 otherwise.
        if ((defaultValue & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.h(isSelected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaultValue & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(activityType) ? 32 : 16;
        }
        if ((defaultValue & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.i(onClick) ? 256 : 128;
        }
        int modifierDefault = defaultValue & 8;
        androidx.compose.ui.o_2 modifier2;
        if (modifierDefault != 0) {
            dirty |= 3072;
            modifier2 = modifier;
        } else if ((changed & 7168) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.g(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // The mask 5851 keeps bit 0 and the low and high bit of each group. The body is skipped
        // only when every group holds just its low flag (2+16+128+1024 = 1170) and A() is true.
        // Example: an onClick flag of 256 masks to 1042, so the row is drawn again.
        if ((dirty & 5851) == 1170 && composerImpl.A()) {
            composerImpl.P();
        } else {
            l_2 companion = l_2.c;
            // The default modifier is l_2.c, and this resolved value is also what the restart
            // scope receives.
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.b);
            // Width 1, radius 42 and the scheme's q color make the outline, and the same radius
            // builds the second shape given to g_2.b. isSelected switches the fill between
            // AppColors.accent with 0.5 and v_2.j.
            float borderWidth = 1;
            androidx.compose.runtime.ProvidableCompositionLocal localColorScheme = r_2.a;
            long borderColor = ((p_2) composerImpl.l(localColorScheme)).q;
            float cornerRadius = 42;
            androidx.compose.foundation.shape.RoundedCornerShape borderShape = f_2.b(cornerRadius);
            androidx.compose.ui.o_2 modifierBackground = c0_2.f(cornerRadius, g_2.b(j_2.o(androidx.compose.foundation.e_2.h(borderWidth, modifier2, new a1(borderColor), borderShape), borderWidth), f_2.b(cornerRadius)),
                    isSelected ? v_2.b(AppColors.accent, 0.5F) : v_2.j, composerImpl,
                    1649350884);
            // The wrapper is rebuilt only when the onClick group equals 256 or the stored slot is
            // still j_2.a. With 128 or 384 the cached ActivityTypeDescriptiveIconOnClick is
            // reused.
            boolean onClickChanged = (dirty & 896) == 256;
            Object cachedHandler = composerImpl.K();
            if (onClickChanged || cachedHandler == androidx.compose.runtime.j_2.a) {
                cachedHandler = new ActivityTypeDescriptiveIconOnClick(onClick);
                composerImpl.f0(cachedHandler);
            }
            ph.a_2 clickHandler = (ph.a_2) cachedHandler;
            composerImpl.r(false);
            androidx.compose.ui.o_2 modifierClickable = androidx.compose.foundation.e_2.l(modifierBackground, false, null, clickHandler, 7);
            // The row's children are spaced by 8 and aligned by n6.c_2.l.
            u0_2 rowMeasurePolicy = t0_2.a(i_2.g(8), n6.c_2.l, composerImpl, 54);
            int compositeKeyHash = composerImpl.P;
            p1_2 localMap = composerImpl.n();
            androidx.compose.ui.o_2 materializedModifier = androidx.compose.ui.j_2.e(composerImpl, modifierClickable);
            androidx.compose.ui.node.g_2.W.getClass();
            ph.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
            // Emitting the node needs composerImpl.a to be an e_2; otherwise g0_2.E() runs and the
            // method ends with a throw.
            if (!(composerImpl.a instanceof androidx.compose.runtime.e_2)) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.i0();
            }
            // The measure policy, local map and materialized modifier each go to rk.a_2.m0 with
            // their f_2 setter. The key-hash setter runs only when O is set or K() differs from
            // compositeKeyHash.
            rk.a_2.m0(composerImpl, rowMeasurePolicy, androidx.compose.ui.node.f_2.f);
            rk.a_2.m0(composerImpl, localMap, androidx.compose.ui.node.f_2.e);
            n_2 setCompositeKeyHash = androidx.compose.ui.node.f_2.i;
            if (composerImpl.O || !v0_2.d(composerImpl.K(), Integer.valueOf(compositeKeyHash))) {
                android.support.v4.media.session.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            rk.a_2.m0(composerImpl, materializedModifier, androidx.compose.ui.node.f_2.c);
            // Borderless icon shown for each activity type
            int iconRes;
            switch (activityType) {
                case WALKING:
                    iconRes = IconDrawables.ico_walking_borderless;
                    break;
                case RUNNING:
                    iconRes = IconDrawables.ico_running_borderless;
                    break;
                case HIKING:
                    iconRes = IconDrawables.ico_hiking_borderless;
                    break;
                case CYCLING:
                    iconRes = IconDrawables.ico_cycling_borderless;
                    break;
                case SKIING:
                    iconRes = IconDrawables.ico_skiing_borderless;
                    break;
                case SKITOURING:
                    iconRes = IconDrawables.ico_ski_touring_borderless;
                    break;
                case SNOWBOARDING:
                    iconRes = IconDrawables.ico_snowboarding_borderless;
                    break;
                case SPLITBOARDING:
                    iconRes = IconDrawables.ico_splitboarding_borderless;
                    break;
                case ROAD_BIKE:
                    iconRes = IconDrawables.ico_roadcycling_borderless;
                    break;
                case MTB:
                    iconRes = IconDrawables.ico_mtb_borderless;
                    break;
                case E_BIKE:
                    iconRes = IconDrawables.ico_ebike_borderless;
                    break;
                case GRAVEL_BIKE:
                    iconRes = IconDrawables.ico_gravel_borderless;
                    break;
                case DOWNHILL:
                    iconRes = IconDrawables.ico_bikedownhill_borderless;
                    break;
                // BOAT shares the walking drawable.
                case BOAT:
                    iconRes = IconDrawables.ico_walking_borderless;
                    break;
                // A constant with no case above lands here and throws NoWhenBranchMatchedException
                // during composition, so each new ActivityType needs its own branch.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            androidx.compose.ui.graphics.painter.c_2 painter = yb.a_2.z(iconRes, composerImpl, 0);
            u1_2 contentScale = h6.d_2.e;
            // The icon is drawn with content scale h6.d_2.e and 4 as the first value given to
            // j_2.s. It is tinted through f_2.d with 5 and the same scheme color q as the border.
            androidx.compose.foundation.e_2.c(painter, null, j_2.s(x0_2.d(companion), 4, 0.0F, 0.0F, 0.0F, 14), null, contentScale, 0.0F,
                    androidx.compose.ui.focus.f_2.d(5, ((p_2) composerImpl.l(localColorScheme)).q), composerImpl, 25016, 40);
            // The label is resolved with the context read from the composition local above. It is
            // drawn in weight o_2.i, with the typography's j style and scheme color q.
            String name = ActivityTypeLabelsKt.activityTypeLabel(activityType, context);
            k0_2 textStyle = ((m2_2) composerImpl.l(o2_2.a)).j;
            androidx.compose.ui.text.font.o_2 fontWeight = androidx.compose.ui.text.font.o_2.i;
            long textColor = ((p_2) composerImpl.l(localColorScheme)).q;
            h2.b(name, j_2.s(companion, 0.0F, 0.0F, 12, 0.0F, 11), textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, composerImpl, 196656, 0, 65496);
            // Pairs with the Z() call that opened the row node.
            composerImpl.r(true);
        }
        // When t() returns a scope, it stores a holder of the same arguments and flags, with the
        // resolved modifier; on null nothing is kept.
        v1_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new ActivityTypeDescriptiveIconKt$ActivityTypeDescriptiveIcon$3(isSelected, activityType, onClick, modifier2, changed, defaultValue);
        }
    }

    /**
     * Lays out one WeekSummaryData in a padded column. It builds no dirty flags, so its body is
     * never skipped. Only defaultValue bit 8 is read, making modifier fall back to l_2.c.
     */
    public static final void WeekSummaryContent(WeekSummaryData data, Display display, kotlin.jvm.functions.Function1 onActivityTypeClick, androidx.compose.ui.o_2 modifier, androidx.compose.runtime.k_2 composer, int changed, int defaultValue) {
        v0_2.n(data, "data");
        v0_2.n(display, "display");
        v0_2.n(onActivityTypeClick, "onActivityTypeClick");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(65088575);
        l_2 companion = l_2.c;
        androidx.compose.ui.o_2 modifier2;
        if ((defaultValue & 8) != 0) {
            modifier2 = companion;
        } else {
            modifier2 = modifier;
        }
        // The caller's modifier goes through x0_2.g and then gets 16 through j_2.o.
        androidx.compose.ui.o_2 modifierPadded = j_2.o(x0_2.g(modifier2), 16);
        androidx.compose.ui.e_2 horizontalAlignment = n6.c_2.n;
        // This 8 sets the column spacing, the title's j_2.q value and the lazy list spacing, so
        // changing it moves all three.
        float spacing = 8;
        s_2 columnMeasurePolicy = androidx.compose.foundation.layout.r_2.a(i_2.g(spacing), horizontalAlignment, composerImpl, 54);
        int compositeKeyHash = composerImpl.P;
        p1_2 localMap = composerImpl.n();
        androidx.compose.ui.o_2 materializedModifier = androidx.compose.ui.j_2.e(composerImpl, modifierPadded);
        androidx.compose.ui.node.g_2.W.getClass();
        ph.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
        // Computed once so the nested trip row can repeat the same check.
        boolean hasApplier = composerImpl.a instanceof androidx.compose.runtime.e_2;
        if (!hasApplier) {
            g0_2.E();
            throw null;
        }
        composerImpl.Z();
        if (composerImpl.O) {
            composerImpl.m(nodeFactory);
        } else {
            composerImpl.i0();
        }
        // The setters are kept in locals because the nested row below uses the same four.
        n_2 setMeasurePolicy = androidx.compose.ui.node.f_2.f;
        rk.a_2.m0(composerImpl, columnMeasurePolicy, setMeasurePolicy);
        n_2 setLocalMap = androidx.compose.ui.node.f_2.e;
        rk.a_2.m0(composerImpl, localMap, setLocalMap);
        n_2 setCompositeKeyHash = androidx.compose.ui.node.f_2.i;
        if (composerImpl.O || !v0_2.d(composerImpl.K(), Integer.valueOf(compositeKeyHash))) {
            android.support.v4.media.session.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        n_2 setModifier = androidx.compose.ui.node.f_2.c;
        rk.a_2.m0(composerImpl, materializedModifier, setModifier);
        // The title is the this_week string, drawn in weight o_2.j with typography style f.
        String title = g0_2.f0(ProgressStrings.this_week, composerImpl);
        k0_2 titleStyle = ((m2_2) composerImpl.l(o2_2.a)).f;
        androidx.compose.ui.text.font.o_2 titleWeight = androidx.compose.ui.text.font.o_2.j;
        h2.b(title, j_2.q(companion, 0.0F, spacing, 1), 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl,
                196656, 0, 65500);
        // The list's content comes from WeekSummaryRowContent, the only place here that receives
        // onActivityTypeClick.
        androidx.compose.foundation.lazy.b_2.c(x0_2.g(companion), null, null, false, i_2.g(spacing), null, null, false,
                new WeekSummaryRowContent(data, onActivityTypeClick), composerImpl, 24582, 238);
        androidx.compose.ui.o_2 modifierRow = x0_2.g(companion);
        // The trip row uses arrangement i_2.a and alignment n6.c_2.k. It reads P again, so it gets
        // its own key hash after the list.
        u0_2 rowMeasurePolicy = t0_2.a(i_2.a, n6.c_2.k, composerImpl, 0);
        int rowCompositeKeyHash = composerImpl.P;
        p1_2 rowLocalMap = composerImpl.n();
        androidx.compose.ui.o_2 materializedRowModifier = androidx.compose.ui.j_2.e(composerImpl, modifierRow);
        if (!hasApplier) {
            g0_2.E();
            throw null;
        }
        composerImpl.Z();
        if (composerImpl.O) {
            composerImpl.m(nodeFactory);
        } else {
            composerImpl.i0();
        }
        rk.a_2.m0(composerImpl, rowMeasurePolicy, setMeasurePolicy);
        rk.a_2.m0(composerImpl, rowLocalMap, setLocalMap);
        if (composerImpl.O || !v0_2.d(composerImpl.K(), Integer.valueOf(rowCompositeKeyHash))) {
            android.support.v4.media.session.a_2.v(rowCompositeKeyHash, composerImpl, rowCompositeKeyHash, setCompositeKeyHash);
        }
        rk.a_2.m0(composerImpl, materializedRowModifier, setModifier);
        w0_2 rowScope = w0_2.a;
        // The loop sits between V with its own key and r(false), and the r(true) after it closes
        // the row opened at 360.
        composerImpl.V(584297700);
        // Each trip gets one TripDataCard, sized with 84 through x0_2.h and given the same 1.0
        // factor on rowScope. An empty trips list leaves the row without children.
        for (TripItem trip : data.trips) {
            TripComposablesKt.TripDataCard(trip,
                    androidx.compose.foundation.layout.v0_2.a(rowScope, x0_2.h(companion, 84), 1.0F), false, composerImpl, 384, 0);
        }
        composerImpl.r(false);
        composerImpl.r(true);
        // The chart gets every chart field of data plus display, with 240 through x0_2.h.
        TrackerChartDrawingKt.TrackerChart(data.chartEntries, display, data.chartMetric, data.chartRange, data.chartTimestamp, null, null, x0_2.h(companion, 240),
                null, composerImpl, 14352456, 256);
        // Closes the column opened by the Z() call at 328.
        composerImpl.r(true);
        v1_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            // The restart holder stores the original changed and defaultValue together with the
            // resolved modifier.
            restartScope.d = new WeekSummaryContentUpdate(data, display, onActivityTypeClick, modifier2, changed, defaultValue);
        }
    }

    /**
     * Shows the screen for the current uiState of a model. modifier (default bit 1) and model
     * (default bit 2) can both be omitted.
     */
    public static final void WeekSummaryView(androidx.compose.ui.o_2 modifier, WeekSummaryViewModel model, androidx.compose.runtime.k_2 composer, int changed, int defaultValue) {
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-1865106246);
        int modifierDefault = defaultValue & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modelDefault = defaultValue & 2;
        // Skipping is possible only when model is omitted. That adds 16, and masking with 91 must
        // then give 18. Example: with changed 0 and g(modifier) false, dirty is 2, plus 16 gives
        // 18, so the body is skipped if A() is true. An explicitly passed model never skips.
        if (modelDefault == 2 && ((modelDefault != 0 ? dirty | 16 : dirty) & 91) == 18 && composerImpl.A()) {
            composerImpl.P();
        } else {
            composerImpl.R();
            // When bit 0 of changed is set and z() is false, defaults are not resolved and P() is
            // called instead.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
            } else {
                if (modifierDefault != 0) {
                    modifier = l_2.c;
                }
                if (modelDefault != 0) {
                    // An omitted model is fetched by class with c0_2.h from the current
                    // ViewModelStoreOwner, using the scope from b0_2.s. With no owner an
                    // IllegalStateException is thrown.
                    composerImpl.W(1890788296);
                    j1_2 storeOwner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    wg.f_2 scope = b0_2.s(storeOwner, composerImpl);
                    composerImpl.W(1729797275);
                    // Owners that are androidx.lifecycle.j_2 supply their default creation extras;
                    // any other owner falls back to u3.a_2.b.
                    u3.b_2 extras = storeOwner instanceof androidx.lifecycle.j_2
                            ? ((androidx.lifecycle.j_2) storeOwner).getDefaultViewModelCreationExtras() : u3.a_2.b;
                    model = (WeekSummaryViewModel) c0_2.h(WeekSummaryViewModel.class, storeOwner, scope, extras, composerImpl, false, false);
                }
            }
            composerImpl.s();
            // uiState is read through androidx.lifecycle.compose.a_2.b, and its current value
            // picks the branch below.
            WeekSummaryState value = (WeekSummaryState) androidx.lifecycle.compose.a_2.b(model.uiState, composerImpl).getValue();
            j0_2 boxMeasurePolicy = androidx.compose.foundation.layout.n_2.e(n6.c_2.b, false);
            int compositeKeyHash = composerImpl.P;
            p1_2 localMap = composerImpl.n();
            androidx.compose.ui.o_2 materializedModifier = androidx.compose.ui.j_2.e(composerImpl, modifier);
            androidx.compose.ui.node.g_2.W.getClass();
            ph.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
            if (!(composerImpl.a instanceof androidx.compose.runtime.e_2)) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.i0();
            }
            rk.a_2.m0(composerImpl, boxMeasurePolicy, androidx.compose.ui.node.f_2.f);
            rk.a_2.m0(composerImpl, localMap, androidx.compose.ui.node.f_2.e);
            n_2 setCompositeKeyHash = androidx.compose.ui.node.f_2.i;
            if (composerImpl.O || !v0_2.d(composerImpl.K(), Integer.valueOf(compositeKeyHash))) {
                android.support.v4.media.session.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            rk.a_2.m0(composerImpl, materializedModifier, androidx.compose.ui.node.f_2.c);
            // Each branch opens V with its own key and ends with r(false). ErrorState, or any
            // other state, reaches the last branch, which draws nothing in the box.
            if (value instanceof LoadingState) {
                composerImpl.V(-983030922);
                // The loading wheel gets an empty label and x0_2.c as its modifier.
                ComponentsKt.AppLoadingWheel("", x0_2.c, 0.0F, 0L, composerImpl, 54, 12);
                composerImpl.r(false);
            } else if (value instanceof ContentState) {
                composerImpl.V(-982802297);
                // A null modifier with defaultValue 8 makes WeekSummaryContent use l_2.c. Clicks
                // reach the model through WeekSummaryViewActivityTypeClick.
                WeekSummaryContent(((ContentState) value).data, model.display, new WeekSummaryViewActivityTypeClick(model), null, composerImpl, 72, 8);
                composerImpl.r(false);
            } else {
                composerImpl.V(-982560373);
                composerImpl.r(false);
            }
            composerImpl.r(true);
        }
        v1_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            // The restart holder keeps the resolved modifier and model together with the original
            // flags.
            restartScope.d = new WeekSummaryViewUpdate(modifier, model, changed, defaultValue);
        }
    }
}
