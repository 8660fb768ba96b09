/*
 * Renders the month calendar. MonthCalendarView reads uiState from a MonthCalendarViewModel,
 * resolved from the current ViewModelStoreOwner when none is given, and shows AppLoadingWheel for
 * LoadingState or the MonthCalendarContent composable for loaded data. That composable fixes a
 * calendar state spanning 100 months on either side of the data's month and renders it through
 * b0_2.d with MonthCalendarDayContent and the shared monthHeader. It hands the calendar state and
 * onCalendarScroll to MonthCalendarScrollEffect, keyed on the first visible month. The caller's
 * selectedYearMonth is paired with the view model in MonthCalendarSelectionEffect. CalendarDayView
 * draws one day cell, and DaysOfWeekTitle draws one row of weekday names.
 */
package com.quanoria.android.apps.progress.monthcalendar;

import alignment.Alignments;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.layout.x0_2;
import androidx.compose.material3.h2;
import androidx.compose.material3.m2_2;
import androidx.compose.material3.o2_2;
import androidx.compose.material3.p_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.x_2;
import androidx.compose.ui.graphics.v_2;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.layout.j0_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.o_2;
import androidx.compose.ui.text.k0_2;
import androidx.compose.ui.text.style.h_2;
import androidx.lifecycle.j1_2;

import calendarcompose.CalendarStateFactory;

import calendardata.MonthCalendarData;

import calendarstate.CalendarStateHolder;

import com.quanoria.android.apps.tracker.coremodel.ActivityType;
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComponentsKt;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;
import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.CalendarMonth;
import com.kizitonwose.calendar.core.DayPosition;

import extras.ExtrasDefaults;
import extras.ViewModelExtras;

import factory.ViewModelFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

import kotlin.collections.w_2;

import updater.NodeUpdater;

public abstract class MonthCalendarViewKt {

    /**
     * Draws one cell: the day-of-month number, followed, only for days at DayPosition.MonthDate,
     * by an ActivityTypeIcon for the ActivityType that w_2.R0 picks from data.
     */
    public static final void CalendarDayView(CalendarDay day, List data, o_2 modifier, k_2 composer, int changed, int defaults) {
        v0_2.n(day, "day");
        v0_2.n(data, "data");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-828279818);
        l_2 companion = l_2.c;
        o_2 actualModifier;
        // Bit 4 of defaults marks modifier as left out, and l_2.c is used in its place.
        // DaysOfWeekTitle tests bit 2 for the same purpose.
        if ((defaults & 4) != 0) {
            actualModifier = companion;
        } else {
            actualModifier = modifier;
        }
        o_2 cellModifier = j_2.e(actualModifier);
        androidx.compose.ui.e_2 horizontalAlignment = Alignments.centerHorizontally;
        androidx.compose.foundation.layout.c_2 startArrangement = i_2.a;
        s_2 measurePolicy = r_2.a(i_2.g(4), horizontalAlignment, composerImpl, 54);
        int compositeKeyHash = composerImpl.P;
        p1_2 localMap = composerImpl.n();
        o_2 materializedModifier = androidx.compose.ui.j_2.e(composerImpl, cellModifier);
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
        // The number is not padded: the 7th of a month gives "7", not "07".
        String dayText = String.valueOf(day.getDate().getDayOfMonth());
        k0_2 textStyle = ((m2_2) composerImpl.l(o2_2.a)).n;
        DayPosition position = day.getPosition();
        DayPosition monthDate = DayPosition.MonthDate;
        long textColor;
        // Only DayPosition.MonthDate gets the full theme colour o, read through
        // androidx.compose.material3.r_2.a. Every other position takes the branch below.
        if (position == monthDate) {
            composerImpl.V(1211965679);
            textColor = ((p_2) composerImpl.l(androidx.compose.material3.r_2.a)).o;
            composerImpl.r(false);
        } else {
            // Days outside the shown month are dimmed.
            composerImpl.V(1212041660);
            textColor = v_2.b(((p_2) composerImpl.l(androidx.compose.material3.r_2.a)).o, 0.3F);
            composerImpl.r(false);
        }
        h2.b(dayText, companion, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 48, 0, 65528);
        composerImpl.V(39101876);
        // The icon uses the same MonthDate test as the text colour, so dimmed days never show an
        // icon, even when data is not empty.
        if (day.getPosition() == monthDate) {
            ActivityType type = (ActivityType) w_2.R0(data);
            // A null result from w_2.R0 leaves the cell with the number alone.
            if (type != null) {
                ComponentsKt.ActivityTypeIcon(false, true, false, type, x0_2.o(companion, 28), composerImpl, 24630, 4);
            }
        }
        composerImpl.r(false);
        composerImpl.r(true);
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new MonthCalendarViewKt$CalendarDayView$2(day, data, actualModifier, changed, defaults);
        }
    }

    /**
     * Draws one row with a text for each entry of daysOfWeek, in list order. An empty list still
     * emits the row, but with no texts.
     */
    public static final void DaysOfWeekTitle(List daysOfWeek, o_2 modifier, k_2 composer, int changed, int defaults) {
        v0_2.n(daysOfWeek, "daysOfWeek");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-604813289);
        l_2 companion = l_2.c;
        o_2 actualModifier;
        if ((defaults & 2) != 0) {
            actualModifier = companion;
        } else {
            actualModifier = modifier;
        }
        o_2 rowModifier = j_2.q(x0_2.g(actualModifier), 0.0F, 4, 1);
        u0_2 measurePolicy = t0_2.a(i_2.a, Alignments.top, composerImpl, 0);
        int compositeKeyHash = composerImpl.P;
        p1_2 localMap = composerImpl.n();
        o_2 materializedModifier = androidx.compose.ui.j_2.e(composerImpl, rowModifier);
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
        w0_2 rowScope = w0_2.a;
        composerImpl.V(1143837213);
        // Each DayOfWeek shows its short display name in the default locale; for example,
        // DayOfWeek.MONDAY in an English locale gives "Mon". Every cell gets the same 1.0F
        // argument through androidx.compose.foundation.layout.v0_2.a.
        for (DayOfWeek dayOfWeek : (List<DayOfWeek>) daysOfWeek) {
            o_2 cellModifier = androidx.compose.foundation.layout.v0_2.a(rowScope, companion, 1.0F);
            String displayName;
            v0_2.k(displayName = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            h2.b(displayName, cellModifier, 0L, 0L, null, null, null, 0L, null, new h_2(3), 0L, 0, false, 0, 0, null, null, composerImpl,
                    0, 0, 130556);
        }
        composerImpl.r(false);
        composerImpl.r(true);
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new MonthCalendarViewKt$DaysOfWeekTitle$2(daysOfWeek, actualModifier, changed, defaults);
        }
    }

    /**
     * Fixes the current month, the month range and the first weekday once, renders the calendar,
     * and rebuilds the scroll-effect object when the calendar state or the callback is flagged.
     */
    public static final void MonthCalendarContent(MonthCalendarData data, Function1 onCalendarScroll, o_2 modifier, k_2 composer, int changed, int defaults) {
        v0_2.n(data, "data");
        v0_2.n(onCalendarScroll, "onCalendarScroll");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-647472907);
        o_2 actualModifier;
        if ((defaults & 4) != 0) {
            actualModifier = l_2.c;
        } else {
            actualModifier = modifier;
        }
        composerImpl.V(-2112214509);
        Object cachedMonth = composerImpl.K();
        Object empty = androidx.compose.runtime.j_2.a;
        // data.yearMonth is read only when the slot returns the sentinel
        // androidx.compose.runtime.j_2.a. A later data with another yearMonth therefore does not
        // move currentMonth, the range or the starting month.
        if (cachedMonth == empty) {
            cachedMonth = data.yearMonth;
            composerImpl.f0(cachedMonth);
        }
        YearMonth currentMonth = (YearMonth) cachedMonth;
        Object cachedStartMonth = c0_2.k(composerImpl, false, -2112212678);
        // The range runs 100 months each way from currentMonth, 201 months in all. Since 100
        // months is 8 years and 4 months, month 6 of year Y gives month 2 of Y−8 as the start and
        // month 10 of Y+8 as the end.
        if (cachedStartMonth == empty) {
            cachedStartMonth = currentMonth.minusMonths(100L);
            composerImpl.f0(cachedStartMonth);
        }
        YearMonth startMonth = (YearMonth) cachedStartMonth;
        Object cachedEndMonth = c0_2.k(composerImpl, false, -2112210695);
        if (cachedEndMonth == empty) {
            cachedEndMonth = currentMonth.plusMonths(100L);
            composerImpl.f0(cachedEndMonth);
        }
        YearMonth endMonth = (YearMonth) cachedEndMonth;
        Object cachedFirstDayOfWeek = c0_2.k(composerImpl, false, -2112208553);
        // The first day of the week is taken from v0_2.D() once and kept on later passes.
        if (cachedFirstDayOfWeek == empty) {
            cachedFirstDayOfWeek = v0_2.D();
            composerImpl.f0(cachedFirstDayOfWeek);
        }
        DayOfWeek firstDayOfWeek = (DayOfWeek) cachedFirstDayOfWeek;
        composerImpl.r(false);
        v0_2.k(startMonth);
        v0_2.k(endMonth);
        CalendarStateHolder calendarState = CalendarStateFactory.rememberCalendarState(startMonth, endMonth, currentMonth, firstDayOfWeek, composerImpl, 3656, 16);
        // changed >> 6 & 0xe moves bits 7–9 of changed down to bits 1–3. From MonthCalendarView,
        // changed is at most 0x78, and 0x78 >> 6 = 1, 1 & 0xe = 0, so only 0x6c00000 remains.
        b0_2.d(actualModifier, calendarState, false, false, false, null, null,
                v0_2.X(1179531532, new MonthCalendarDayContent(data), composerImpl), MonthCalendarSingletons.monthHeader, null, null, null,
                composerImpl, changed >> 6 & 0xe | 0x6c00000, 0, 3708);
        // Reading firstVisibleMonth here makes it the key passed to x_2.g below, so each different
        // first visible month is a different key.
        CalendarMonth visibleMonth = (CalendarMonth) calendarState.firstVisibleMonth.getValue();
        // Report the visible month whenever the calendar is scrolled.
        composerImpl.V(-2112184216);
        // The non-short-circuit | always evaluates composerImpl.g(calendarState). For
        // onCalendarScroll, changed & 0x70 ^ 0x30 picks the case. Bits 0x30 give 0, so neither
        // check counts. Bits 0x20 give 16, and (changed & 0x30) == 32 makes the result invalid.
        // Bits 0x00 give 48 > 32, so composerImpl.g(onCalendarScroll) decides.
        boolean invalid = composerImpl.g(calendarState) | ((changed & 0x70 ^ 0x30) > 32 && composerImpl.g(onCalendarScroll) || (changed & 0x30) == 32);
        Object cachedEffect = composerImpl.K();
        // A new MonthCalendarScrollEffect replaces the stored one when invalid is true or nothing
        // is stored yet. The stored object therefore never keeps an older calendarState or
        // callback once either is flagged.
        if (invalid || cachedEffect == empty) {
            cachedEffect = new MonthCalendarScrollEffect(calendarState, onCalendarScroll);
            composerImpl.f0(cachedEffect);
        }
        Function2 scrollEffect = (Function2) cachedEffect;
        composerImpl.r(false);
        x_2.g(visibleMonth, scrollEffect, composerImpl);
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new MonthCalendarViewKt$MonthCalendarContent$3(data, onCalendarScroll, actualModifier, changed, defaults);
        }
    }

    /**
     * Shows the calendar for the view model's current state inside a node aligned with
     * Alignments.topStart, and pairs selectedYearMonth with the view model.
     */
    public static final void MonthCalendarView(YearMonth selectedYearMonth, Function1 onCalendarScroll, o_2 modifier,
            MonthCalendarViewModel model, k_2 composer, int changed, int defaults) {
        v0_2.n(selectedYearMonth, "selectedYearMonth");
        v0_2.n(onCalendarScroll, "onCalendarScroll");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(376992318);
        o_2 actualModifier;
        if ((defaults & 4) != 0) {
            actualModifier = l_2.c;
        } else {
            actualModifier = modifier;
        }
        int dirty;
        MonthCalendarViewModel viewModel;
        // Bit 8 of defaults means no model was given. After the lookup, bits 10–12 (mask 0x1c00)
        // are cleared from dirty, and a missing ViewModelStoreOwner throws IllegalStateException.
        if ((defaults & 8) != 0) {
            // No view model passed in: obtain one from the current ViewModelStoreOwner.
            composerImpl.W(1890788296);
            j1_2 owner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            ViewModelFactory factory = b0_2.s(owner, composerImpl);
            composerImpl.W(1729797275);
            ViewModelExtras extras = owner instanceof androidx.lifecycle.j_2
                    ? ((androidx.lifecycle.j_2) owner).getDefaultViewModelCreationExtras() : ExtrasDefaults.EMPTY;
            viewModel = (MonthCalendarViewModel) c0_2.h(MonthCalendarViewModel.class, owner, factory, extras, composerImpl, false, false);
            dirty = changed & ~0x1c00;
        } else {
            viewModel = model;
            dirty = changed;
        }
        // uiState is read from viewModel.uiState through androidx.lifecycle.compose.a_2.b on each
        // pass, and the branch below is chosen by its runtime type.
        MonthCalendarUiState uiState = (MonthCalendarUiState) androidx.lifecycle.compose.a_2.b(viewModel.uiState, composerImpl).getValue();
        j0_2 measurePolicy = androidx.compose.foundation.layout.n_2.e(Alignments.topStart, false);
        int compositeKeyHash = composerImpl.P;
        p1_2 localMap = composerImpl.n();
        o_2 materializedModifier = androidx.compose.ui.j_2.e(composerImpl, actualModifier);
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
        // LoadingState shows AppLoadingWheel, and MonthCalendarContent unwraps its data. Any other
        // state, CalendarError included, adds nothing inside the node.
        if (uiState instanceof LoadingState) {
            composerImpl.V(1821551358);
            ComponentsKt.AppLoadingWheel("", x0_2.c, 0.0F, 0L, composerImpl, 54, 12);
            composerImpl.r(false);
        } else if (uiState instanceof MonthCalendarContent) {
            composerImpl.V(1821779983);
            // dirty & 0x70 | 8 carries over the onCalendarScroll bits, which sit in the second
            // argument of both methods; for example, dirty 0x30 gives 0x38. defaults 4 makes
            // MonthCalendarContent fall back to l_2.c as its modifier.
            MonthCalendarContent(((MonthCalendarContent) uiState).data, onCalendarScroll, null, composerImpl, dirty & 0x70 | 8, 4);
            composerImpl.r(false);
        } else {
            composerImpl.V(1821960403);
            composerImpl.r(false);
        }
        composerImpl.r(true);
        // The key is selectedYearMonth, while a new MonthCalendarSelectionEffect pairing the
        // resolved viewModel with that month is built on every pass.
        x_2.g(selectedYearMonth, new MonthCalendarSelectionEffect(viewModel, selectedYearMonth), composerImpl);
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new MonthCalendarViewKt$MonthCalendarView$3(selectedYearMonth, onCalendarScroll, actualModifier, viewModel, changed, defaults);
        }
    }
}
