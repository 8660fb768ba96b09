/*
 * Draws the monthly progress summary with Compose. MonthSummaryView resolves a
 * MonthSummaryViewModel and reads its uiState. Inside a box with a drawable background it then
 * shows AppLoadingWheel, hands Content's data to MonthSummaryContent, or draws nothing. It also
 * passes the selected YearMonth and a SelectYearMonthEffect to x_2.g. MonthSummaryContent lays out
 * a title, then a row holding a column of three SummaryDataItem entries with a lazy list built by
 * MonthSummaryRowContent, beside a card with the day count. All three methods share one pattern:
 * bits of defaults pick default arguments, each layout node is started with Z() and closed with
 * r(true), and the end stores a restart object holding the arguments.
 */
package com.quanoria.android.apps.progress.monthsummary;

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
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.x_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.graphics.v_2;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.layout.j0_2;
import androidx.compose.ui.node.f_2;
import androidx.compose.ui.o_2;
import androidx.compose.ui.text.k0_2;
import androidx.lifecycle.j1_2;

import com.quanoria.android.apps.webcam.coredesignsystem.component.ComponentsKt;
import com.quanoria.android.apps.webcam.coredesignsystem.theme.AppColors;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;

import java.time.YearMonth;
import java.util.Locale;

import drawables.DrawableRes;
import monthdata.MonthSummaryData;
import ph.n_2;
import strings.StringRes;
import trip.TripItem;

public abstract class MonthSummaryViewKt {
    public static final void MonthSummaryContent(final MonthSummaryData data, o_2 modifier, k_2 composer, final int changed, final int defaults) {
        o_2 resolvedModifier;
        v0_2.n(data, "data");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-834926776);
        l_2 companion = l_2.c;
        // Bit value 2 of defaults marks modifier as left out. MonthSummaryView calls with defaults
        // 2, so resolvedModifier becomes companion and the null it passes is ignored.
        if ((defaults & 2) != 0) {
            resolvedModifier = companion;
        } else {
            resolvedModifier = modifier;
        }
        // 16 goes to j_2.o for the outer column and for the days card, and as the fourth value of
        // j_2.s for the title. The 8 below is shared by the title, the items column and that
        // column's i_2.g arrangement.
        float padding = 16;
        o_2 outerModifier = j_2.o(x0_2.g(resolvedModifier), padding);
        s_2 columnPolicy = r_2.a(i_2.c, n6.c_2.n, composerImpl, 0);
        // The key hash, local map and materialized modifier are read before the node is started.
        // The m0 calls then write them into it in a fixed order: measure policy, locals, key hash,
        // modifier.
        int keyHash = composerImpl.P;
        p1_2 localMap = composerImpl.n();
        o_2 materialized = androidx.compose.ui.j_2.e(composerImpl, outerModifier);
        ph.a_2 nodeFactory = f_2.b;
        // This is computed once and reused for all four nodes this method opens. When it is false,
        // g0_2.E() runs and throw null ends the call before any node is started.
        boolean validApplier = composerImpl.a instanceof androidx.compose.runtime.e_2;
        if (!validApplier) {
            g0_2.E();
            throw null;
        }
        composerImpl.Z();
        // When O is set, a node is made from f_2.b. Otherwise i0() is called instead.
        if (composerImpl.O) {
            composerImpl.m(nodeFactory);
        } else {
            composerImpl.i0();
        }
        n_2 setMeasurePolicy = f_2.f;
        rk.a_2.m0(composerImpl, columnPolicy, setMeasurePolicy);
        n_2 setLocalMap = f_2.e;
        rk.a_2.m0(composerImpl, localMap, setLocalMap);
        n_2 setKeyHash = f_2.i;
        // The key hash is written only when O is set or when v0_2.d reports that K() and keyHash
        // differ. An unchanged hash is therefore not written again.
        if (composerImpl.O || !v0_2.d(composerImpl.K(), Integer.valueOf(keyHash))) {
            android.support.v4.media.session.a_2.v(keyHash, composerImpl, keyHash, setKeyHash);
        }
        n_2 setModifier = f_2.c;
        rk.a_2.m0(composerImpl, materialized, setModifier);
        z2_2 typographyLocal = o2_2.a;
        k0_2 titleStyle = ((m2_2) composerImpl.l(typographyLocal)).e;
        long textColor = v_2.f;
        float spacing = 8;
        o_2 titleModifier = j_2.s(j_2.s(companion, 0.0f, 0.0f, 0.0f, padding, 7), spacing, 0.0f, 0.0f, 0.0f, 14);
        // The title shows data.title in titleStyle. Its color, v_2.f, is the same one used for
        // every text in this method.
        h2.b(data.title, titleModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 432, 0, 65528);

        o_2 rowModifier = x0_2.g(resolvedModifier);
        // The row gets two children, the items column and the days card. Each is given 0.5f
        // through androidx.compose.foundation.layout.v0_2.a with rowScope.
        u0_2 rowPolicy = t0_2.a(i_2.a, n6.c_2.l, composerImpl, 48);
        int rowKeyHash = composerImpl.P;
        p1_2 rowLocalMap = composerImpl.n();
        o_2 rowMaterialized = androidx.compose.ui.j_2.e(composerImpl, rowModifier);
        if (!validApplier) {
            g0_2.E();
            throw null;
        }
        composerImpl.Z();
        if (composerImpl.O) {
            composerImpl.m(nodeFactory);
        } else {
            composerImpl.i0();
        }
        rk.a_2.m0(composerImpl, rowPolicy, setMeasurePolicy);
        rk.a_2.m0(composerImpl, rowLocalMap, setLocalMap);
        if (composerImpl.O || !v0_2.d(composerImpl.K(), Integer.valueOf(rowKeyHash))) {
            android.support.v4.media.session.a_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
        }
        rk.a_2.m0(composerImpl, rowMaterialized, setModifier);

        w0_2 rowScope = w0_2.a;
        o_2 itemsModifier = j_2.s(androidx.compose.foundation.layout.v0_2.a(rowScope, companion, 0.5f), spacing, 0.0f, 0.0f, 0.0f, 14);
        s_2 itemsPolicy = r_2.a(i_2.g(spacing), n6.c_2.n, composerImpl, 54);
        int itemsKeyHash = composerImpl.P;
        p1_2 itemsLocalMap = composerImpl.n();
        o_2 itemsMaterialized = androidx.compose.ui.j_2.e(composerImpl, itemsModifier);
        if (!validApplier) {
            g0_2.E();
            throw null;
        }
        composerImpl.Z();
        if (composerImpl.O) {
            composerImpl.m(nodeFactory);
        } else {
            composerImpl.i0();
        }
        rk.a_2.m0(composerImpl, itemsPolicy, setMeasurePolicy);
        rk.a_2.m0(composerImpl, itemsLocalMap, setLocalMap);
        if (composerImpl.O || !v0_2.d(composerImpl.K(), Integer.valueOf(itemsKeyHash))) {
            android.support.v4.media.session.a_2.v(itemsKeyHash, composerImpl, itemsKeyHash, setKeyHash);
        }
        rk.a_2.m0(composerImpl, itemsMaterialized, setModifier);
        // The three summaries are drawn in fixed order. Each gets a null modifier and defaults 2,
        // so every SummaryDataItem falls back to companion.
        SummaryDataItem(data.firstSummary, null, composerImpl, 0, 2);
        SummaryDataItem(data.secondSummary, null, composerImpl, 0, 2);
        SummaryDataItem(data.thirdSummary, null, composerImpl, 0, 2);
        // The lazy list follows the three items inside the same column. It is sized by
        // x0_2.h(companion, 42), and its content comes from a MonthSummaryRowContent built on the
        // same data.
        androidx.compose.foundation.lazy.b_2.c(x0_2.h(companion, 42), null, null, false, null, null, null, false,
                new MonthSummaryRowContent(data), composerImpl, 6, 254);
        // This closes only the items column. The row stays open, so the days card that follows
        // becomes its second child.
        composerImpl.r(true);

        androidx.compose.foundation.shape.RoundedCornerShape shape = z0.f_2.a;
        o_2 daysBaseModifier = j_2.e(androidx.compose.foundation.layout.v0_2.a(rowScope, companion, 0.5f));
        // The same RoundedCornerShape from z0.f_2.a goes to both g_2.b and e_2.f. The fill is
        // AppColors.cardBackground passed through v_2.b with 0.5f.
        o_2 daysModifier = androidx.compose.foundation.e_2.f(j_2.o(androidx.compose.ui.draw.g_2.b(daysBaseModifier, shape), padding),
                v_2.b(AppColors.cardBackground, 0.5f), shape);
        s_2 daysPolicy = r_2.a(i_2.e, n6.c_2.o, composerImpl, 54);
        int daysKeyHash = composerImpl.P;
        p1_2 daysLocalMap = composerImpl.n();
        o_2 daysMaterialized = androidx.compose.ui.j_2.e(composerImpl, daysModifier);
        if (!validApplier) {
            g0_2.E();
            throw null;
        }
        composerImpl.Z();
        if (composerImpl.O) {
            composerImpl.m(nodeFactory);
        } else {
            composerImpl.i0();
        }
        rk.a_2.m0(composerImpl, daysPolicy, setMeasurePolicy);
        rk.a_2.m0(composerImpl, daysLocalMap, setLocalMap);
        if (composerImpl.O || !v0_2.d(composerImpl.K(), Integer.valueOf(daysKeyHash))) {
            android.support.v4.media.session.a_2.v(daysKeyHash, composerImpl, daysKeyHash, setKeyHash);
        }
        rk.a_2.m0(composerImpl, daysMaterialized, setModifier);
        int dayCount = data.dayCount;
        // The count is shown as plain digits from String.valueOf, so 0 shows "0" and a negative
        // count keeps its sign.
        String dayCountText = String.valueOf(dayCount);
        k0_2 labelMediumStyle = ((m2_2) composerImpl.l(typographyLocal)).d;
        h2.b(dayCountText, null, textColor, 0L, null, androidx.compose.ui.text.font.o_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMediumStyle, composerImpl, 196992, 0, 65498);
        String strUpperCase;
        // Only a count of exactly 1 selects StringRes.day; 0, 2 and every other value select
        // StringRes.days. Each branch opens V with its own key and closes it with r(false) before
        // the shared text call below.
        if (dayCount == 1) {
            composerImpl.V(643565121);
            // Locale.ROOT keeps the upper-casing the same on every device locale.
            strUpperCase = g0_2.f0(StringRes.day, composerImpl).toUpperCase(Locale.ROOT);
            v0_2.m(strUpperCase, "toUpperCase(...)");
            composerImpl.r(false);
        } else {
            composerImpl.V(643686176);
            strUpperCase = g0_2.f0(StringRes.days, composerImpl).toUpperCase(Locale.ROOT);
            v0_2.m(strUpperCase, "toUpperCase(...)");
            composerImpl.r(false);
        }
        h2.b(strUpperCase, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((m2_2) composerImpl.l(typographyLocal)).j, composerImpl, 384, 0, 65530);
        // These three calls close the days card, the row and the outer column, innermost first.
        // Together with the earlier one for the items column, they match the four Z() calls in
        // this method.
        composerImpl.r(true);
        composerImpl.r(true);
        composerImpl.r(true);
        // t() may return null. Only when it does not is d set to an object carrying data,
        // resolvedModifier, changed and defaults.
        v1_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new MonthSummaryViewKt$MonthSummaryContent$2(data, resolvedModifier, changed, defaults);
        }
    }

    public static final void MonthSummaryView(YearMonth selectedYearMonth, o_2 modifier, MonthSummaryViewModel model, k_2 composer, final int changed, final int defaults) {
        v0_2.n(selectedYearMonth, "selectedYearMonth");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(2108304611);
        o_2 resolvedModifier;
        // Bit 2 defaults modifier to l_2.c, and bit 4 obtains the model from the view model store.
        // For example, defaults = 6 uses both defaults, while defaults = 0 uses both arguments as
        // passed.
        if ((defaults & 2) != 0) {
            resolvedModifier = l_2.c;
        } else {
            resolvedModifier = modifier;
        }
        MonthSummaryViewModel resolvedModel;
        if ((defaults & 4) != 0) {
            composerImpl.W(1890788296);
            // A defaulted model needs a store owner. When a_2.a returns none, an
            // IllegalStateException stops the call before any node is started.
            j1_2 storeOwner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            wg.f_2 scope = b0_2.s(storeOwner, composerImpl);
            composerImpl.W(1729797275);
            // Creation extras come from the owner when it is an androidx.lifecycle.j_2; otherwise
            // u3.a_2.b is used. Either one goes to c0_2.h together with
            // MonthSummaryViewModel.class and scope.
            u3.b_2 defaultViewModelCreationExtras = storeOwner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) storeOwner).getDefaultViewModelCreationExtras() : u3.a_2.b;
            resolvedModel = (MonthSummaryViewModel) c0_2.h(MonthSummaryViewModel.class, storeOwner, scope, defaultViewModelCreationExtras, composerImpl, false, false);
        } else {
            resolvedModel = model;
        }
        // uiState is read through a_2.b on each run, and the branches below act only on its
        // current value.
        MonthSummaryState monthSummaryState = (MonthSummaryState) androidx.lifecycle.compose.a_2.b(resolvedModel.uiState, composerImpl).getValue();
        // The box modifier is g_2.c applied to resolvedModifier, then g_2.g with the
        // DrawableRes.progress_bg resource loaded by yb.a_2.z.
        o_2 backgroundModifier = androidx.compose.ui.draw.g_2.g(androidx.compose.ui.draw.g_2.c(resolvedModifier), yb.a_2.z(DrawableRes.progress_bg, composerImpl, 0), null, h6.d_2.c, 0.0f, null, 54);
        j0_2 boxPolicy = androidx.compose.foundation.layout.n_2.e(n6.c_2.b, false);
        int keyHash = composerImpl.P;
        p1_2 localMap = composerImpl.n();
        o_2 materialized = androidx.compose.ui.j_2.e(composerImpl, backgroundModifier);
        ph.a_2 nodeFactory = f_2.b;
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
        rk.a_2.m0(composerImpl, boxPolicy, f_2.f);
        rk.a_2.m0(composerImpl, localMap, f_2.e);
        n_2 setKeyHash = f_2.i;
        if (composerImpl.O || !v0_2.d(composerImpl.K(), Integer.valueOf(keyHash))) {
            android.support.v4.media.session.a_2.v(keyHash, composerImpl, keyHash, setKeyHash);
        }
        rk.a_2.m0(composerImpl, materialized, f_2.c);
        // Only LoadingState and Content produce output. ErrorState, or any other state, opens and
        // closes an empty V group, so nothing is drawn inside the box for it.
        if (monthSummaryState instanceof LoadingState) {
            composerImpl.V(-579168034);
            // The wheel gets an empty string and x0_2.c as its modifier.
            ComponentsKt.AppLoadingWheel("", x0_2.c, 0.0f, 0L, composerImpl, 54, 12);
            composerImpl.r(false);
        } else if (monthSummaryState instanceof Content) {
            composerImpl.V(-578942199);
            // changed 8 and defaults 2 make MonthSummaryContent use companion instead of the null
            // modifier passed here.
            MonthSummaryContent(((Content) monthSummaryState).data, null, composerImpl, 8, 2);
            composerImpl.r(false);
        } else {
            composerImpl.V(-578817517);
            composerImpl.r(false);
        }
        composerImpl.r(true);
        // This runs after the box is closed. It passes selectedYearMonth first, then a
        // SelectYearMonthEffect holding the resolved model and the same month.
        x_2.g(selectedYearMonth, new SelectYearMonthEffect(resolvedModel, selectedYearMonth), composerImpl);
        v1_2 restartScope = composerImpl.t();
        // The restart object stores resolvedModifier and resolvedModel together with the original
        // changed and defaults.
        if (restartScope != null) {
            restartScope.d = new MonthSummaryViewKt$MonthSummaryView$3(selectedYearMonth, resolvedModifier, resolvedModel, changed, defaults);
        }
    }

    public static final void SummaryDataItem(final TripItem data, o_2 modifier, k_2 composer, final int changed, final int defaults) {
        o_2 resolvedModifier;
        v0_2.n(data, "data");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-1045137593);
        // changedInstance merges changed with a check of data. If bit 1 of defaults is set, the
        // result is changed | 6. Otherwise, when changed & 14 is 0, g(data) adds 4 if it returns
        // true and 2 if false. For example, changed = 0 with g false gives 2, and since 2 & 11 =
        // 2, A() decides whether to skip. With g true the result is 4, and since 4 & 11 = 0 the
        // body runs.
        int changedInstance = (defaults & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? (composerImpl.g(data) ? 4 : 2) | changed : changed;
        // Skipped when the argument is unchanged and the composer allows skipping.
        if ((changedInstance & 11) != 2 || !composerImpl.A()) {
            l_2 companion = l_2.c;
            // Bit value 2 of defaults selects companion over the modifier argument, as
            // MonthSummaryContent's calls with defaults 2 do.
            if ((defaults & 2) != 0) {
                resolvedModifier = companion;
            } else {
                resolvedModifier = modifier;
            }
            s_2 columnPolicy = r_2.a(i_2.c, n6.c_2.n, composerImpl, 48);
            int keyHash = composerImpl.P;
            p1_2 localMap = composerImpl.n();
            o_2 materialized = androidx.compose.ui.j_2.e(composerImpl, companion);
            ph.a_2 nodeFactory = f_2.b;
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
            rk.a_2.m0(composerImpl, columnPolicy, f_2.f);
            rk.a_2.m0(composerImpl, localMap, f_2.e);
            n_2 setKeyHash = f_2.i;
            if (composerImpl.O || !v0_2.d(composerImpl.K(), Integer.valueOf(keyHash))) {
                android.support.v4.media.session.a_2.v(keyHash, composerImpl, keyHash, setKeyHash);
            }
            rk.a_2.m0(composerImpl, materialized, f_2.c);
            // The label is upper-cased with Locale.ROOT, so the result does not depend on the
            // device locale.
            String strUpperCase = data.label.toUpperCase(Locale.ROOT);
            v0_2.m(strUpperCase, "toUpperCase(...)");
            z2_2 typographyLocal = o2_2.a;
            long textColor = v_2.f;
            h2.b(strUpperCase, null, textColor, 0L, null, androidx.compose.ui.text.font.o_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((m2_2) composerImpl.l(typographyLocal)).k, composerImpl, 196992, 0, 65498);
            composerImpl.V(-396911736);
            androidx.compose.ui.text.d_2 textBuilder = new androidx.compose.ui.text.d_2();
            // The value style takes its base from typography e with font o_2.j. The unit style
            // below uses typography g with o_2.h.
            k0_2 valueStyle = k0_2.a(16777211, 0L, 0L, 0L, 0L, null, null, ((m2_2) composerImpl.l(typographyLocal)).e, null, androidx.compose.ui.text.font.o_2.j, null);
            k0_2 suffixStyle = k0_2.a(16777211, 0L, 0L, 0L, 0L, null, null, ((m2_2) composerImpl.l(typographyLocal)).g, null, androidx.compose.ui.text.font.o_2.h, null);
            // Value and unit are appended into one annotated text, so a single h2.c call shows
            // both in their own styles.
            textBuilder.b(androidx.compose.ui.text.g_2.a(data.value, valueStyle.a));
            String str = data.valueUnit;
            // A null valueUnit leaves only the value. When a unit is present, it is appended right
            // after the value, and the code adds no separator between them.
            if (str != null) {
                textBuilder.b(androidx.compose.ui.text.g_2.a(str, suffixStyle.a));
            }
            androidx.compose.ui.text.f_2 annotatedText = textBuilder.c();
            composerImpl.r(false);
            h2.c(annotatedText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composerImpl, 384, 0, 262138);
            composerImpl.r(true);
        } else {
            // On the skip path, P() runs in place of the body. The modifier argument is kept as
            // given for the restart object below.
            composerImpl.P();
            resolvedModifier = modifier;
        }
        v1_2 restartScope = composerImpl.t();
        // The stored object carries data, the resolved modifier and the original changed and
        // defaults.
        if (restartScope != null) {
            restartScope.d = new MonthSummaryViewKt$SummaryDataItem$2(data, resolvedModifier, changed, defaults);
        }
    }

}
