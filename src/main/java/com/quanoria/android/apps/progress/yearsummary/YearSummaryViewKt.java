/*
 * Renders the year summary screen with Compose. YearSummaryView obtains a YearSummaryViewModel
 * when none is passed and reads the current value of its state. Inside a box it then shows a
 * loading wheel for the loading state or calls YearSummaryContent for the content state.
 * YearSummaryContent lays out a padded column with the title, then calls YearSummaryItem once per
 * row in list order. At its end each composable stores an object capturing its arguments on the
 * scope returned by t(), if there is one.
 */
package com.quanoria.android.apps.progress.yearsummary;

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
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.layout.j0_2;
import androidx.compose.ui.text.k0_2;
import androidx.compose.ui.text.style.h_2;

import com.quanoria.android.apps.roomtrip.dao.TextSizes;
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComponentsKt;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;

import di.DependencyScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.Locale;

import shapes.CornerShapes;

import summary.YearSummaryData;
import summary.YearSummaryRow;

import updater.NodeUpdater;

import viewmodel.CreationExtras;
import viewmodel.EmptyCreationExtras;

/**
 * Compose views for the year summary screen: a title followed by one row per entry,
 * each row showing a label, a value and a bar whose width follows the entry's fraction.
 */
public abstract class YearSummaryViewKt {

    /**
     * Emits one column holding data.title and then one YearSummaryItem per entry of data.rows. Bit
     * 2 of defaults means the caller left modifier out; bit 1 is never tested, because data has no
     * default.
     */
    public static final void YearSummaryContent(
            final YearSummaryData data,
            androidx.compose.ui.o_2 modifier,
            androidx.compose.runtime.k_2 composer,
            final int changed,
            final int defaults) {
        v0_2.n(data, "data");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-2040515422);
        l_2 companion = l_2.c;
        if ((defaults & 2) != 0) {
            modifier = companion;
        }

        androidx.compose.ui.o_2 paddedModifier = j_2.o(x0_2.g(modifier), 16);
        s_2 columnPolicy = r_2.a(i_2.g(8), Alignments.centerHorizontally, composerImpl, 54);
        int compoundKey = composerImpl.P;
        p1_2 localMap = composerImpl.n();
        androidx.compose.ui.o_2 modifier2 = androidx.compose.ui.j_2.e(composerImpl, paddedModifier);
        androidx.compose.ui.node.g_2.W.getClass();
        Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
        // The node is emitted only when the composer's a field is an e_2. Otherwise g0_2.E() runs
        // and the method ends with throw null, so nothing after this point executes; the same
        // check guards every node in this file.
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
        // The policy, the local map and the modifier are each paired with a fixed f_2 function
        // through NodeUpdater.set, in the same order for every node in this file.
        NodeUpdater.set(composerImpl, columnPolicy, androidx.compose.ui.node.f_2.f);
        NodeUpdater.set(composerImpl, localMap, androidx.compose.ui.node.f_2.e);
        Function2 function2 = androidx.compose.ui.node.f_2.i;
        // The compound key goes to a_2.v only when O is set or K() differs from it, so an
        // unchanged key costs no extra call.
        if (composerImpl.O || !v0_2.d(composerImpl.K(), compoundKey)) {
            android.support.v4.media.session.a_2.v(compoundKey, composerImpl, compoundKey, function2);
        }
        NodeUpdater.set(composerImpl, modifier2, androidx.compose.ui.node.f_2.c);

        k0_2 titleStyle = ((m2_2) composerImpl.l(o2_2.a)).d;

        h2.b(
                data.title,
                j_2.q(companion, 0.0f, 12, 1),
                0L,
                TextSizes.toSp(82),
                null,
                androidx.compose.ui.text.font.o_2.j,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                composerImpl,
                199728,
                0,
                65492);
        // Rows are emitted in the iteration order of data.rows, and an empty list leaves only the
        // title in the column. Each item receives a null modifier with defaults 2, so
        // YearSummaryItem substitutes its own default modifier.
        composerImpl.V(-621215557);
        Iterator it = data.rows.iterator();
        while (it.hasNext()) {
            YearSummaryItem((YearSummaryRow) it.next(), null, composerImpl, 0, 2);
        }
        // r(false) pairs with V(-621215557) above and r(true) with the column node, in that order.
        composerImpl.r(false);
        composerImpl.r(true);
        v1_2 scope = composerImpl.t();
        // The stored object holds data, modifier, changed and defaults. Here modifier is already
        // the substituted default when bit 2 of defaults was set.
        if (scope != null) {
            scope.d = new YearSummaryViewKt$YearSummaryContent$2(data, modifier, changed, defaults);
        }
    }

    /**
     * Emits one row: the uppercased label, the value text, and a nested row that holds a bar box
     * only when row.fraction is positive.
     */
    public static final void YearSummaryItem(
            final YearSummaryRow row,
            androidx.compose.ui.o_2 modifier,
            androidx.compose.runtime.k_2 composer,
            final int changed,
            final int defaults) {
        v0_2.n(row, "data");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(2128748036);
        // dirty gathers bits per argument: mask 14 for row and mask 112 for modifier. Bit 1 of
        // defaults gives row 6. If the caller left the row bits at 0, g(row) chooses between 4 and
        // 2; otherwise the caller's bits are kept.
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.g(row) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // A defaulted modifier sets 48. Otherwise, when the modifier bits of changed are 0,
        // g(modifier) chooses 32 or 16.
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        // The body is skipped only when dirty masked with 91 equals 18 and A() is true. Example:
        // changed = 0, defaults = 2 and g(row) false give dirty = 2 | 48 = 50, and 50 & 91 = 18,
        // so the skip is possible. With g(row) true, dirty is 52 and 52 & 91 = 16, so the row is
        // emitted.
        if ((dirty & 91) == 18 && composerImpl.A()) {
            composerImpl.P();
        } else {
            l_2 companion = l_2.c;
            if (modifierDefault != 0) {
                modifier = companion;
            }

            androidx.compose.ui.o_2 rowModifier = x0_2.g(modifier);
            u0_2 rowPolicy = t0_2.a(i_2.a, Alignments.centerVertically, composerImpl, 48);
            int compoundKey = composerImpl.P;
            p1_2 localMap = composerImpl.n();
            androidx.compose.ui.o_2 modifier1 = androidx.compose.ui.j_2.e(composerImpl, rowModifier);
            androidx.compose.ui.node.g_2.W.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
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
            Function2 function2 = androidx.compose.ui.node.f_2.f;
            NodeUpdater.set(composerImpl, rowPolicy, function2);
            Function2 function22 = androidx.compose.ui.node.f_2.e;
            NodeUpdater.set(composerImpl, localMap, function22);
            Function2 function23 = androidx.compose.ui.node.f_2.i;
            if (composerImpl.O || !v0_2.d(composerImpl.K(), compoundKey)) {
                android.support.v4.media.session.a_2.v(compoundKey, composerImpl, compoundKey, function23);
            }
            Function2 function24 = androidx.compose.ui.node.f_2.c;
            NodeUpdater.set(composerImpl, modifier1, function24);

            w0_2 rowScope = w0_2.a;

            // Uppercasing with Locale.ROOT gives the same result on every device locale; under a
            // Turkish default locale, for example, a lowercase i would otherwise become a dotted
            // capital I.
            Locale locale = Locale.ROOT;
            String label = row.label.toUpperCase(locale);
            v0_2.m(label, "toUpperCase(...)");
            z2_2 localTypography = o2_2.a;
            k0_2 labelStyle = ((m2_2) composerImpl.l(localTypography)).l;
            // The three values passed with rowScope add up to 1: 0.15 here, 0.25 for the value and
            // 0.6 for the bar row.
            float weight = (float) 0.15;
            androidx.compose.ui.o_2 labelModifier = androidx.compose.foundation.layout.v0_2.a(rowScope, companion, weight);
            h2.b(label, labelModifier, 0L, 0L, null, null, null, 0L, null, new h_2(5), 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 65020);
            // label is reused to hold row.value, so from here on it no longer holds the uppercased
            // label.
            label = row.value;
            k0_2 valueStyle = ((m2_2) composerImpl.l(localTypography)).l;
            float weight2 = (float) 0.25;
            androidx.compose.ui.o_2 modifier3 = androidx.compose.foundation.layout.v0_2.a(rowScope, companion, weight2);

            h2.b(
                    label,
                    modifier3,
                    0L,
                    0L,
                    null,
                    androidx.compose.ui.text.font.o_2.j,
                    null,
                    0L,
                    null,
                    new h_2(5),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    valueStyle,
                    composerImpl,
                    196608,
                    0,
                    64988);

            androidx.compose.ui.o_2 barRowModifier = androidx.compose.foundation.layout.v0_2.a(rowScope, companion, (float) 0.6);
            // The bar row is a second row nested in the first, built with Alignments.top. It
            // reuses the nodeFactory, the f_2 functions and the hasApplier result of the outer
            // row.
            u0_2 rowPolicy2 = t0_2.a(i_2.a, Alignments.top, composerImpl, 0);
            int compoundKey2 = composerImpl.P;
            p1_2 localMap2 = composerImpl.n();
            androidx.compose.ui.o_2 modifier2 = androidx.compose.ui.j_2.e(composerImpl, barRowModifier);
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
            NodeUpdater.set(composerImpl, rowPolicy2, function2);
            NodeUpdater.set(composerImpl, localMap2, function22);
            if (composerImpl.O || !v0_2.d(composerImpl.K(), compoundKey2)) {
                android.support.v4.media.session.a_2.v(compoundKey2, composerImpl, compoundKey2, function23);
            }
            NodeUpdater.set(composerImpl, modifier2, function24);

            composerImpl.V(-908870164);
            // A fraction of 0, a negative fraction or NaN fails this test. In that case no bar box
            // is emitted and the nested bar row stays empty.
            if (row.fraction > 0.0f) {
                androidx.compose.ui.o_2 barModifier = x0_2.f(x0_2.h(companion, 8), row.fraction);
                // The bar color is the o member of the p_2 read through material3 r_2.a, and its
                // corners come from CornerShapes.rounded(4).
                androidx.compose.ui.o_2 backgroundModifier = androidx.compose.foundation.e_2.f(barModifier,
                        ((p_2) composerImpl.l(androidx.compose.material3.r_2.a)).o, CornerShapes.rounded(4));

                j0_2 boxPolicy = androidx.compose.foundation.layout.n_2.e(Alignments.topStart, false);
                int compoundKey3 = composerImpl.P;
                p1_2 localMap3 = composerImpl.n();
                androidx.compose.ui.o_2 modifier4 = androidx.compose.ui.j_2.e(composerImpl, backgroundModifier);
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
                NodeUpdater.set(composerImpl, boxPolicy, function2);
                NodeUpdater.set(composerImpl, localMap3, function22);
                if (composerImpl.O || !v0_2.d(composerImpl.K(), compoundKey3)) {
                    android.support.v4.media.session.a_2.v(compoundKey3, composerImpl, compoundKey3, function23);
                }
                NodeUpdater.set(composerImpl, modifier4, function24);
                // Placed inside the if, so this r(true) runs only when the bar box was emitted.
                composerImpl.r(true);
            }
            // r(false) pairs with V(-908870164), and the two r(true) calls that follow pair with
            // the bar row and then the outer row, innermost first. Keep this order when adding or
            // removing nodes.
            composerImpl.r(false);
            composerImpl.r(true);
            composerImpl.r(true);
        }
        // Reached on both the skip path and the emit path. On the skip path, modifier is still the
        // value the caller passed.
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new YearSummaryViewKt$YearSummaryItem$2(row, modifier, changed, defaults);
        }
    }

    /**
     * Shows the screen for one view model inside a box. When bit 2 of defaults is set, the view
     * model is obtained here instead of taken from the caller.
     */
    public static final void YearSummaryView(
            androidx.compose.ui.o_2 modifier,
            YearSummaryViewModel yearSummaryViewModel,
            androidx.compose.runtime.k_2 composer,
            final int changed,
            final int defaults) {
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;

        composerImpl.X(2115597306);
        int modifierDefault = defaults & 1;
        int dirty;
        // Mask 14 belongs to modifier here. It is set to 6 when bit 1 of defaults is set, or to 4
        // or 2 from g(modifier).
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.g(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int viewModelDefault = defaults & 2;
        // Skipping needs a defaulted view model, because a passed view model makes the first test
        // false. Example: changed = 0 and defaults = 3 give dirty = 6, then 6 | 16 = 22 and 22 &
        // 91 = 18, so A() alone decides. With defaults = 1 the body always runs.
        if (viewModelDefault == 2 && ((viewModelDefault != 0 ? dirty | 16 : dirty) & 91) == 18 && composerImpl.A()) {
            composerImpl.P();
        } else {
            composerImpl.R();
            // When bit 1 of changed is set and z() is false, the defaulting block is passed over,
            // and modifier and yearSummaryViewModel stay as received.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
            } else {
                if (modifierDefault != 0) {
                    modifier = l_2.c;
                }
                if (viewModelDefault != 0) {
                    composerImpl.W(1890788296);
                    // A missing owner throws IllegalStateException before any view model is
                    // obtained.
                    androidx.lifecycle.j1_2 owner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    DependencyScope dependencyScope = b0_2.s(owner, composerImpl);
                    composerImpl.W(1729797275);
                    // An owner that is a j_2 supplies its own default creation extras; any other
                    // owner gets EmptyCreationExtras.INSTANCE.
                    CreationExtras extras = owner instanceof androidx.lifecycle.j_2
                            ? ((androidx.lifecycle.j_2) owner).getDefaultViewModelCreationExtras()
                            : EmptyCreationExtras.INSTANCE;
                    // The class, the owner, the DependencyScope from b0_2.s and the extras go to
                    // c0_2.h, and its result is cast, so a result of another type throws
                    // ClassCastException.
                    yearSummaryViewModel = (YearSummaryViewModel) c0_2.h(YearSummaryViewModel.class, owner, dependencyScope, extras, composerImpl, false, false);
                }
            }
            composerImpl.s();

            // The state is read only after the defaulting block, so yearSummaryViewModel must be
            // set by this point. The value returned here picks the branch below.
            YearSummaryState yearSummaryState = (YearSummaryState) androidx.lifecycle.compose.a_2.b(yearSummaryViewModel.state, composerImpl).getValue();
            j0_2 boxPolicy = androidx.compose.foundation.layout.n_2.e(Alignments.topStart, false);
            int compoundKey = composerImpl.P;
            p1_2 localMap = composerImpl.n();
            androidx.compose.ui.o_2 modifier1 = androidx.compose.ui.j_2.e(composerImpl, modifier);
            androidx.compose.ui.node.g_2.W.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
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
            NodeUpdater.set(composerImpl, boxPolicy, androidx.compose.ui.node.f_2.f);
            NodeUpdater.set(composerImpl, localMap, androidx.compose.ui.node.f_2.e);
            Function2 function2 = androidx.compose.ui.node.f_2.i;
            if (composerImpl.O || !v0_2.d(composerImpl.K(), compoundKey)) {
                android.support.v4.media.session.a_2.v(compoundKey, composerImpl, compoundKey, function2);
            }
            NodeUpdater.set(composerImpl, modifier1, androidx.compose.ui.node.f_2.c);
            // Loading shows AppLoadingWheel with an empty string and x0_2.c. Content passes its
            // data to YearSummaryContent with a null modifier and defaults 2. Any other state,
            // YearSummaryError included, adds nothing inside the box.
            if (yearSummaryState instanceof YearSummaryLoading) {
                composerImpl.V(-972261720);
                ComponentsKt.AppLoadingWheel("", x0_2.c, 0.0F, 0L, composerImpl, 54, 12);

                composerImpl.r(false);
            } else if (yearSummaryState instanceof YearSummaryContent) {
                composerImpl.V(-972036908);
                YearSummaryContent(((YearSummaryContent) yearSummaryState).data, null, composerImpl, 8, 2);

                composerImpl.r(false);
            } else {
                composerImpl.V(-971913187);
                composerImpl.r(false);
            }
            // Pairs with the box node; each branch above has already paired its own V call with
            // r(false).
            composerImpl.r(true);
        }
        // Runs on every path, so the stored object captures modifier and yearSummaryViewModel as
        // they stand after any defaulting.
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new YearSummaryViewKt$YearSummaryView$2(modifier, yearSummaryViewModel, changed, defaults);
        }
    }
}
