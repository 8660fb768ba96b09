/*
 * Builds the progress screen. ProgressRoute keeps the selected month in yearMonthState, which is
 * created once from YearMonth.now(). ProgressScreen emits WeekSummaryView, MonthSummaryView,
 * MonthCalendarView and YearSummaryView in that order inside one layout node. The month's value
 * goes down as the calendar's selected month, and ProgressMonthSelection, which wraps the same
 * state, goes down as the calendar's scroll callback. ProgressRoute also resolves a
 * ProgressViewModel when none is passed, starts ProgressRefreshEffect and hands lifecycle events
 * to ProgressLifecycleEvent.
 */
package com.quanoria.android.apps.progress;

import alignment.Alignments;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.x0_2;
import androidx.compose.runtime.i1_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.x_2;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.o_2;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.v_2;

import com.quanoria.android.apps.progress.monthcalendar.MonthCalendarViewKt;
import com.quanoria.android.apps.progress.monthsummary.MonthSummaryViewKt;
import com.quanoria.android.apps.progress.weeksummary.WeekSummaryViewKt;
import com.quanoria.android.apps.progress.yearsummary.YearSummaryViewKt;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;
import com.tallelix.coreui.extension.LifecycleEventEffect;

import extras.ExtrasDefaults;
import extras.ViewModelExtras;

import factory.ViewModelFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.time.YearMonth;

import lang.Unit2;

import updater.NodeUpdater;

public abstract class ProgressScreenKt {

    public static final void ProgressRoute(o_2 modifier, ProgressViewModel model, k_2 composer, int changed, int defaults) {
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(732076788);
        int modifierDefault = defaults & 1;
        int dirty;
        // A defaulted modifier sets 6 in dirty. Otherwise, when changed has no bits in 0xe, those
        // bits become 4 or 2 depending on composerImpl.g(modifier), and bits already given are
        // kept.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modelDefault = defaults & 2;
        // The body is skipped only when model is defaulted, dirty & 0xb equals 2 and
        // composerImpl.A() is true. For example, dirty 2 and dirty 6 both give 2 under 0xb, while
        // dirty 4 gives 0 and forces the body to run.
        if (modelDefault == 2 && (dirty & 0xb) == 2 && composerImpl.A()) {
            composerImpl.P();
        } else {
            composerImpl.R();
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                if (modelDefault != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = l_2.c;
                }
                if (modelDefault != 0) {
                    // No view model passed in: obtain one from the current ViewModelStoreOwner.
                    composerImpl.W(1890788296);
                    j1_2 owner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                    // With no store owner no ProgressViewModel can be made, so the call stops with
                    // IllegalStateException instead of going on with a null model.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ViewModelFactory factory = b0_2.s(owner, composerImpl);
                    composerImpl.W(1729797275);
                    // Owners that are androidx.lifecycle.j_2 supply their own creation extras, and
                    // any other owner gets ExtrasDefaults.EMPTY.
                    ViewModelExtras extras = owner instanceof j_2 ? ((j_2) owner).getDefaultViewModelCreationExtras() : ExtrasDefaults.EMPTY;
                    model = (ProgressViewModel) c0_2.h(ProgressViewModel.class, owner, factory, extras, composerImpl, false, false);
                    dirty &= ~0x70;
                }
            }
            composerImpl.s();
            v_2 lifecycleOwner = (v_2) composerImpl.l(androidx.lifecycle.compose.b_2.a);
            composerImpl.V(-643209233);
            Object cachedState = composerImpl.K();
            Object empty = androidx.compose.runtime.j_2.a;
            // YearMonth.now() is evaluated only when the slot read returns the sentinel
            // androidx.compose.runtime.j_2.a. On later passes the stored state object is reused,
            // so the selected month is not reset to the current month on each pass.
            if (cachedState == empty) {
                cachedState = g0_2.N(YearMonth.now());
                composerImpl.f0(cachedState);
            }
            i1_2 yearMonthState = (i1_2) cachedState;
            composerImpl.r(false);
            YearMonth yearMonth = (YearMonth) yearMonthState.getValue();
            v0_2.m(yearMonth, "ProgressRoute$lambda$1(...)");
            composerImpl.V(-643204806);
            Object cachedCallback = composerImpl.K();
            // The callback is cached the same way and wraps the same yearMonthState, so the
            // callback and the shown month share one state object.
            if (cachedCallback == empty) {
                cachedCallback = new ProgressMonthSelection(yearMonthState);
                composerImpl.f0(cachedCallback);
            }
            Function1 onSelectYearMonth = (Function1) cachedCallback;
            composerImpl.r(false);
            // dirty << 6 & 0x380 moves the modifier bits computed above into bits 6–8, the
            // position of modifier as the third argument, and 0x38 is set on top. For example,
            // dirty 6 gives 384 & 0x380 = 0x180, and 0x180 | 0x38 = 0x1B8.
            ProgressScreen(yearMonth, onSelectYearMonth, modifier, composerImpl, dirty << 6 & 0x380 | 0x38, 0);
            // The key is the constant Unit2.INSTANCE, which is the same on every pass, even though
            // a fresh ProgressRefreshEffect object is built each time.
            x_2.g(Unit2.INSTANCE, new ProgressRefreshEffect(), composerImpl);
            LifecycleEventEffect.OnLifecycleEvent(new ProgressLifecycleEvent(lifecycleOwner), composerImpl, 0);
        }
        v1_2 scope = composerImpl.t();
        // When composerImpl.t() yields a scope, its d field gets an object holding the resolved
        // modifier and model, together with the caller's original changed and defaults rather than
        // dirty.
        if (scope != null) {
            scope.d = new ProgressScreenKt$ProgressRoute$4(modifier, model, changed, defaults);
        }
    }

    public static final void ProgressScreen(YearMonth yearMonth, Function1 onSelectYearMonth, o_2 modifier, k_2 composer, int changed, int defaults) {
        v0_2.n(yearMonth, "yearMonth");
        v0_2.n(onSelectYearMonth, "onSelectYearMonth");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(241075932);
        o_2 actualModifier = (defaults & 4) != 0 ? l_2.c : modifier;
        o_2 scrollModifier = androidx.compose.foundation.e_2.t(x0_2.c, androidx.compose.foundation.e_2.q(composerImpl), false, 14);
        s_2 measurePolicy = r_2.a(i_2.c, Alignments.start, composerImpl, 0);
        int compositeKeyHash = composerImpl.P;
        p1_2 localMap = composerImpl.n();
        o_2 materializedModifier = androidx.compose.ui.j_2.e(composerImpl, scrollModifier);
        g_2.W.getClass();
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
        NodeUpdater.set(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.f);
        NodeUpdater.set(composerImpl, localMap, androidx.compose.ui.node.f_2.e);
        Function2 setCompositeKeyHash = androidx.compose.ui.node.f_2.i;
        if (composerImpl.O || !v0_2.d(composerImpl.K(), compositeKeyHash)) {
            android.support.v4.media.session.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        NodeUpdater.set(composerImpl, materializedModifier, androidx.compose.ui.node.f_2.c);
        WeekSummaryViewKt.WeekSummaryView(null, null, composerImpl, 0, 3);
        MonthSummaryViewKt.MonthSummaryView(yearMonth, null, null, composerImpl, 8, 6);
        // changed & 0x70 keeps bits 4–6, which belong to onSelectYearMonth, also the second
        // argument of MonthCalendarView, and then sets 8. From ProgressRoute, 0x1B8 & 0x70 = 0x30,
        // and 0x30 | 8 = 0x38. defaults 12 sets bits 4 and 8, which MonthCalendarView reads as
        // modifier and model left out, so it resolves its own MonthCalendarViewModel.
        MonthCalendarViewKt.MonthCalendarView(yearMonth, onSelectYearMonth, null, null, composerImpl, changed & 0x70 | 8, 12);
        YearSummaryViewKt.YearSummaryView(null, null, composerImpl, 0, 3);
        composerImpl.r(true);
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ProgressScreenKt$ProgressScreen$2(yearMonth, onSelectYearMonth, actualModifier, changed, defaults);
        }
    }
}
