/*
 * Composes the body of the unit picker dialog: an outer column holding a title row, a column with
 * the metric and imperial buttons, and a row with a cancel button. Each of these four containers
 * is emitted with the same sequence: compute a measure policy, read the key hash and local map,
 * open a node, then write policy, local map, key hash and modifier. The three click callbacks are
 * kept in the composer as UnitPickerSetMetricAction, UnitPickerSetImperialAction and
 * UnitPickerCancelAction instances and are rebuilt only when their change checks report true or
 * nothing usable is stored yet. The button labels come from UnitPickerDialogSingletons.
 */
package com.quanoria.android.apps.settings

import alignment.Alignments
import androidx.compose.foundation.layout.t0_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.material3.h2
import androidx.compose.material3.m2_2
import androidx.compose.material3.o2_2
import androidx.compose.ui.graphics.vector.c0_2

import com.google.android.gms.internal.consent_sdk.g0_2
import com.google.android.gms.internal.wearable.v0_2

import com.quanoria.android.apps.tracker.coremodel.base.Unit
import kotlin.jvm.internal.Lambda
import resources.Strings
import updater.NodeUpdater

/**
 * onSet takes the tracker model Unit imported here, not kotlin.Unit, while onDismiss returns
 * kotlin.Unit; both are only forwarded into the three action objects.
 */
internal class UnitPickerDialogContent(
    private val onDismiss: () -> kotlin.Unit,
    private val onSet: (Unit) -> kotlin.Unit,
) : Lambda<kotlin.Unit>(2), (androidx.compose.runtime.k_2, Int) -> kotlin.Unit {
    override fun invoke(composer: androidx.compose.runtime.k_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 11) == 2 && (composer as androidx.compose.runtime.o_2).A()) {
            composer.P()
            return
        }
        val companion = androidx.compose.ui.l_2.c
        val modifier = androidx.compose.foundation.e_2.g(
            companion,
            androidx.compose.ui.graphics.v_2.b(androidx.compose.ui.graphics.v_2.e, 0.3f),
        )
        val paddedModifier =
            androidx.compose.foundation.layout.j_2.r(modifier, 20f, 28f, 20f, 12f)
        // Local copies keep the same callback instances for every remember check and action
        // constructor further down.
        val onDismiss = this.onDismiss
        val onSet = this.onSet
        val verticalArrangement = androidx.compose.foundation.layout.i_2.e
        val horizontalAlignment = Alignments.outerColumnAlignment
        val columnPolicy = androidx.compose.foundation.layout.r_2.a(verticalArrangement, horizontalAlignment, composer, 54)
        val composerImpl = composer as androidx.compose.runtime.o_2
        // The key hash, local map and resolved modifier are read before the node is opened because
        // they are written into it right after it exists.
        val keyHash = composerImpl.P
        val localMap = composerImpl.n()
        val columnModifier = androidx.compose.ui.j_2.e(composer, paddedModifier)
        val constructor = androidx.compose.ui.node.f_2.b
        // Computed once and reused by all four containers; whenever it is false, each emission
        // calls g0_2.E() and then throws NullPointerException before any node is touched.
        val isValidApplier = composerImpl.a is androidx.compose.runtime.e_2
        // Emit the outer column node
        if (!isValidApplier) {
            g0_2.E()
            throw NullPointerException()
        }
        composerImpl.Z()
        // When O is set a new node is built from constructor, otherwise i0() is called; the writes
        // below run in both cases.
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.i0()
        }
        val setPolicy = androidx.compose.ui.node.f_2.f
        NodeUpdater.set(
            composer,
            columnPolicy,
            setPolicy
        )
        val setLocalMap = androidx.compose.ui.node.f_2.e
        NodeUpdater.set(
            composer,
            localMap,
            setLocalMap
        )
        val setKeyHash = androidx.compose.ui.node.f_2.i
        // The key hash is written only when O is set or v0_2.d reports that the value from K()
        // differs from keyHash, whereas policy, local map and modifier always pass through
        // NodeUpdater.set.
        if (composerImpl.O || !v0_2.d(composerImpl.K(), keyHash)) {
            android.support.v4.media.session.a_2.v(
                keyHash,
                composerImpl,
                keyHash,
                setKeyHash
            )
        }
        val setModifier = androidx.compose.ui.node.f_2.c
        NodeUpdater.set(
            composer,
            columnModifier,
            setModifier
        )
        // Title row
        val modifier2 = x0_2.g(companion)
        val rowArrangement = androidx.compose.foundation.layout.i_2.a
        val rowAlignment = Alignments.rowAlignment
        val titleRowPolicy = t0_2.a(rowArrangement, rowAlignment, composer, 0)
        val keyHash2 = composerImpl.P
        val localMap2 = composerImpl.n()
        val titleRowModifier = androidx.compose.ui.j_2.e(composer, modifier2)
        if (!isValidApplier) {
            g0_2.E()
            throw NullPointerException()
        }
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.i0()
        }
        NodeUpdater.set(
            composer,
            titleRowPolicy,
            setPolicy
        )
        NodeUpdater.set(
            composer,
            localMap2,
            setLocalMap
        )
        if (composerImpl.O || !v0_2.d(composerImpl.K(), keyHash2)) {
            android.support.v4.media.session.a_2.v(
                keyHash2,
                composerImpl,
                keyHash2,
                setKeyHash
            )
        }
        NodeUpdater.set(
            composer,
            titleRowModifier,
            setModifier
        )
        val rowScope = w0_2.a
        // The title text is resolved from Strings.units, and its style is field g of the m2_2
        // value the composer returns for o2_2.a.
        val title = g0_2.f0(Strings.units, composer)
        val titleStyle = (composerImpl.l(o2_2.a) as m2_2).g
        // The title modifier nests two j_2.s calls on companion, first with 16f in the first
        // position and mask 14, then with 16f in the last position and mask 7.
        h2.b(
            title,
            androidx.compose.foundation.layout.j_2.s(
                androidx.compose.foundation.layout.j_2.s(companion, 16f, 0f, 0f, 0f, 14),
                0f,
                0f,
                0f,
                16f,
                7,
            ),
            0,
            0,
            null,
            null,
            null,
            0,
            null,
            null,
            0,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composer,
            48,
            0,
            65532,
        )
        androidx.compose.foundation.layout.j_2.c(
            androidx.compose.foundation.layout.v0_2.a(
                rowScope,
                companion, 1.0f
            ), composer
        )
        // The title row is finished with r(true) before the buttons column starts, so that column
        // sits beside the row inside the outer column.
        composerImpl.r(true)
        // Column with the unit buttons
        val buttonsPolicy = androidx.compose.foundation.layout.r_2.a(
            androidx.compose.foundation.layout.i_2.c,
            Alignments.buttonColumnAlignment,
            composer,
            0,
        )
        val keyHash3 = composerImpl.P
        val localMap3 = composerImpl.n()
        val buttonsModifier = androidx.compose.ui.j_2.e(composer, companion)
        if (!isValidApplier) {
            g0_2.E()
            throw NullPointerException()
        }
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.i0()
        }
        NodeUpdater.set(
            composer,
            buttonsPolicy,
            setPolicy
        )
        NodeUpdater.set(
            composer,
            localMap3,
            setLocalMap
        )
        if (composerImpl.O || !v0_2.d(composerImpl.K(), keyHash3)) {
            android.support.v4.media.session.a_2.v(
                keyHash3,
                composerImpl,
                keyHash3,
                setKeyHash
            )
        }
        // The change check combines the c0_2.z result, which also takes the buttons modifier and
        // the key 291326397, with g(onSet); either one being true forces a new metric action.
        val metricChanged = c0_2.z(composer, buttonsModifier, setModifier, composerImpl, 291326397, onDismiss) or
            composerImpl.g(onSet)
        val onDismiss3 = onDismiss
        val rememberedMetric = composerImpl.K()
        val empty = androidx.compose.runtime.j_2.a
        var metricAction = rememberedMetric
        // On the first pass K() returns j_2.a, so a UnitPickerSetMetricAction is created and
        // stored with f0; on a later pass with the same onDismiss and onSet both checks are false
        // and the stored instance is reused, so the button keeps one lambda across recompositions.
        if (metricChanged || metricAction === empty) {
            metricAction = UnitPickerSetMetricAction(onDismiss3, onSet)
            composerImpl.f0(metricAction)
        }

        @Suppress("UNCHECKED_CAST")
        val function0 = metricAction as () -> kotlin.Unit
        composerImpl.r(false)
        val modifier3 = x0_2.g(companion)
        // Metric button: its click is function0, its modifier is x0_2.g on companion with
        // j_2.q(0f, 4f, 1), and its content is metricButtonContent.
        androidx.compose.material3.d_2.g(
            function0,
            androidx.compose.foundation.layout.j_2.q(modifier3, 0f, 4f, 1),
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            UnitPickerDialogSingletons.metricButtonContent,
            composer,
            805306416,
            508,
        )
        // Emitted between the metric and imperial buttons, with no modifier argument.
        androidx.compose.material3.d_2.d(
            null,
            0f,
            0,
            composer,
            0,
            7,
        )
        // The imperial action uses V with key 291349887 and checks onDismiss3 and onSet2 directly
        // through g, while the metric and cancel actions pass their keys through c0_2.z.
        composerImpl.V(291349887)
        val onSet2 = onSet
        val imperialChanged = composerImpl.g(onDismiss3) or composerImpl.g(onSet2)
        val rememberedImperial = composerImpl.K()
        var imperialAction = rememberedImperial
        if (imperialChanged || imperialAction === empty) {
            imperialAction = UnitPickerSetImperialAction(onDismiss3, onSet2)
            composerImpl.f0(imperialAction)
        }

        @Suppress("UNCHECKED_CAST")
        val function02 = imperialAction as () -> kotlin.Unit
        // c0_2.g receives composerImpl and false together with 0f, 4f and 1, the same numbers the
        // metric button passes to j_2.q.
        val modifier4 = c0_2.g(
            composerImpl,
            false,
            companion,
            0f,
            4f,
            1,
        )
        androidx.compose.material3.d_2.g(
            function02,
            modifier4,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            UnitPickerDialogSingletons.imperialButtonContent,
            composer,
            805306416,
            508,
        )
        // The buttons column is finished here, after both choice buttons and before the cancel row
        // is opened.
        composerImpl.r(true)
        // Row with the cancel button
        val modifier5 = x0_2.g(
            androidx.compose.foundation.layout.j_2.s(
                companion,
                0f,
                24f,
                0f,
                0f,
                13,
            )
        )
        // The cancel row uses arrangement i_2.b instead of the i_2.a used by the title row, with
        // the same row alignment.
        val cancelRowPolicy = t0_2.a(androidx.compose.foundation.layout.i_2.b, rowAlignment, composer, 6)
        val keyHash4 = composerImpl.P
        val localMap4 = composerImpl.n()
        val cancelRowModifier = androidx.compose.ui.j_2.e(composer, modifier5)
        if (!isValidApplier) {
            g0_2.E()
            throw NullPointerException()
        }
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.i0()
        }
        NodeUpdater.set(
            composer,
            cancelRowPolicy,
            setPolicy
        )
        NodeUpdater.set(
            composer,
            localMap4,
            setLocalMap
        )
        if (composerImpl.O || !v0_2.d(composerImpl.K(), keyHash4)) {
            android.support.v4.media.session.a_2.v(
                keyHash4,
                composerImpl,
                keyHash4,
                setKeyHash
            )
        }
        val onDismiss5 = onDismiss3
        // Only onDismiss5 takes part in this check, so a new onSet by itself does not rebuild the
        // cancel action.
        val cancelChanged = c0_2.z(composer, cancelRowModifier, setModifier, composerImpl, 291380665, onDismiss5)
        val rememberedCancel = composerImpl.K()
        var cancelAction = rememberedCancel
        if (cancelChanged || cancelAction === empty) {
            cancelAction = UnitPickerCancelAction(onDismiss5)
            composerImpl.f0(cancelAction)
        }

        @Suppress("UNCHECKED_CAST")
        val function03 = cancelAction as () -> kotlin.Unit
        composerImpl.r(false)
        // The cancel button passes no modifier, and its masks are 805306368 and 510, where the
        // choice buttons pass 805306416 and 508.
        androidx.compose.material3.d_2.g(
            function03,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            UnitPickerDialogSingletons.cancelButtonContent,
            composer,
            805306368,
            510,
        )
        // These two r(true) calls balance the cancel row and the outer column, leaving four
        // r(true) calls for the four containers opened with Z().
        composerImpl.r(true)
        composerImpl.r(true)
    }
}
