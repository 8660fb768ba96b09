/*
 * Builds the speed-unit picker as nested layout nodes: a root node holding a header, a node with
 * one entry per SpeedUnitOptions.units element, and a bottom row. Every node goes through the same
 * Composer sequence: read the key hash, locals and materialized modifier, open a reusable node,
 * create or reuse it, then set measure policy, locals, key hash and modifier. Each
 * startReusableNode is matched by an endNode, so the header, unit list and bottom row are siblings
 * under the root. Clicks reach remembered SpeedUnitSetCallback and DismissCallbackOnConfirm
 * objects that forward to the stored onSet and onDismiss.
 */
package com.quanoria.android.apps.settings

import android.content.Context
import androidx.compose.foundation.layout.t0_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.material3.h2
import androidx.compose.material3.m2_2
import androidx.compose.material3.o2_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.google.android.gms.internal.consent_sdk.g0_2
import com.google.android.gms.internal.wearable.v0_2
import resources.StringRes

internal class SpeedUnitPickerContent(
    private val onDismiss: () -> Unit,
    private val onSet: (SpeedUnit) -> Unit,
    private val context: Context,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the bits under 0xb read exactly 2 and the composer allows
        // skipping; changed = 3 masks to 3, so the low bit forces a full run.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val background = androidx.compose.foundation.e_2.g(
            Modifier,
            androidx.compose.ui.graphics.v_2.b(androidx.compose.ui.graphics.v_2.e, 0.3f),
        )
        // This value fills both the second and fourth arguments of j_2.r, so one edit changes
        // both, while 28f and 12f stay independent.
        val horizontalPadding = 20f
        val rootModifier = androidx.compose.foundation.layout.j_2.r(
            background,
            horizontalPadding,
            28f,
            horizontalPadding,
            12f,
        )

        // Root column node
        val rootPolicy = androidx.compose.foundation.layout.r_2.a(
            androidx.compose.foundation.layout.i_2.e,
            n6.c_2.o,
            composer,
            54,
        )
        val rootHash = composer.compoundKeyHash
        val rootLocals = composer.currentCompositionLocalMap
        val rootMaterialized = androidx.compose.ui.j_2.e(composer, rootModifier)
        val nodeFactory = androidx.compose.ui.node.f_2.b
        // Computed once and reused for all four nodes below; g0_2.E() runs only when this check
        // fails.
        val hasApplier = composer.applier is Applier<*>
        if (!hasApplier) {
            g0_2.E()
        }
        // While inserting (first composition) a new node is built from the factory; on later
        // passes the node already at this position is reused and the setters below update it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.f_2.f
        rk.a_2.m0(composer, rootPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.f_2.e
        rk.a_2.m0(composer, rootLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.f_2.i
        // The key hash is stored in a slot and applied to the node only when inserting or when it
        // differs from the stored value; a recomposition with the same hash leaves both untouched.
        if (composer.inserting || composer.rememberedValue() != rootHash) {
            composer.updateRememberedValue(rootHash)
            composer.apply(rootHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.f_2.c
        rk.a_2.m0(composer, rootMaterialized, setModifier)

        // Header row: title followed by a weighted spacer
        val headerModifier = x0_2.g(Modifier)
        val headerPolicy = t0_2.a(androidx.compose.foundation.layout.i_2.a, n6.c_2.k, composer, 0)
        val headerHash = composer.compoundKeyHash
        val headerLocals = composer.currentCompositionLocalMap
        val headerMaterialized = androidx.compose.ui.j_2.e(composer, headerModifier)
        if (!hasApplier) {
            g0_2.E()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        rk.a_2.m0(composer, headerPolicy, setMeasurePolicy)
        rk.a_2.m0(composer, headerLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != headerHash) {
            composer.updateRememberedValue(headerHash)
            composer.apply(headerHash, setKeyHash)
        }
        rk.a_2.m0(composer, headerMaterialized, setModifier)
        val rowScope = w0_2.a
        val title = g0_2.f0(StringRes.speed_unit, composer)
        val typography: m2_2 = composer.consume(o2_2.a)
        val titlePadding = 16f
        h2.b(
            title,
            androidx.compose.foundation.layout.j_2.s(
                androidx.compose.foundation.layout.j_2.s(Modifier, titlePadding, 0f, 0f, 0f, 14),
                0f,
                0f,
                0f,
                titlePadding,
                7,
            ),
            0L,
            0L,
            null,
            null,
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
            typography.g,
            composer,
            48,
            0,
            65532
        )
        androidx.compose.foundation.layout.j_2.c(
            androidx.compose.foundation.layout.v0_2.a(rowScope, Modifier, 1f),
            composer,
        )
        // Closes the header node before the unit list opens, so the two are siblings rather than
        // nested.
        composer.endNode()

        // Column with one button per speed unit, each followed by a divider
        val unitsPolicy = androidx.compose.foundation.layout.r_2.a(
            androidx.compose.foundation.layout.i_2.c,
            n6.c_2.n,
            composer,
            0,
        )
        val unitsHash = composer.compoundKeyHash
        val unitsLocals = composer.currentCompositionLocalMap
        val unitsMaterialized = androidx.compose.ui.j_2.e(composer, Modifier)
        if (!hasApplier) {
            g0_2.E()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        rk.a_2.m0(composer, unitsPolicy, setMeasurePolicy)
        rk.a_2.m0(composer, unitsLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != unitsHash) {
            composer.updateRememberedValue(unitsHash)
            composer.apply(unitsHash, setKeyHash)
        }
        rk.a_2.m0(composer, unitsMaterialized, setModifier)
        // One replace group wraps the whole loop and closes right after it, so all per-unit groups
        // sit inside a single group of the unit node.
        composer.startReplaceGroup(1090320197)
        for (unit in SpeedUnitOptions.units) {
            composer.startReplaceGroup(-966229577)
            // Uses the non-short-circuit or so that all three changed calls run every time; each
            // one reads and updates its own slot, and skipping one would shift the slots that
            // later reads expect.
            val invalid = composer.changed(onDismiss) or composer.changed(onSet) or composer.changed(unit)
            var onClick = composer.rememberedValue()
            // A new SpeedUnitSetCallback is built on the first pass (slot is Empty) or when
            // onDismiss, onSet or the unit differ from last time; otherwise the stored instance is
            // reused, so recomposing with identical callbacks hands each unit the same click
            // object.
            if (invalid || onClick === Composer.Empty) {
                onClick = SpeedUnitSetCallback(onDismiss, onSet, unit)
                composer.updateRememberedValue(onClick)
            }
            // rememberedValue returns Any?, so the stored object is cast back to a no-argument
            // function; only SpeedUnitSetCallback instances are written to this slot.
            @Suppress("UNCHECKED_CAST")
            val onUnitClick = onClick as () -> Unit
            composer.endReplaceGroup()
            androidx.compose.material3.d_2.g(
                onUnitClick,
                androidx.compose.foundation.layout.j_2.q(x0_2.g(Modifier), 0f, 4f, 1),
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                v0_2.X(1181998388, SpeedUnitButtonText(unit, context), composer),
                composer,
                805306416,
                508
            )
            androidx.compose.material3.d_2.d(null, 0f, 0L, composer, 0, 7)
        }
        composer.endReplaceGroup()
        composer.endNode()

        // Bottom row with the dismiss button
        val buttonRowModifier = x0_2.g(androidx.compose.foundation.layout.j_2.s(Modifier, 0f, 24f, 0f, 0f, 13))
        val buttonRowPolicy = t0_2.a(androidx.compose.foundation.layout.i_2.b, n6.c_2.k, composer, 6)
        val buttonRowHash = composer.compoundKeyHash
        val buttonRowLocals = composer.currentCompositionLocalMap
        val buttonRowMaterialized = androidx.compose.ui.j_2.e(composer, buttonRowModifier)
        if (!hasApplier) {
            g0_2.E()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        rk.a_2.m0(composer, buttonRowPolicy, setMeasurePolicy)
        rk.a_2.m0(composer, buttonRowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != buttonRowHash) {
            composer.updateRememberedValue(buttonRowHash)
            composer.apply(buttonRowHash, setKeyHash)
        }
        rk.a_2.m0(composer, buttonRowMaterialized, setModifier)
        composer.startReplaceGroup(1090353794)
        // onDismiss is the only input here, so a single changed call decides whether the stored
        // DismissCallbackOnConfirm is replaced.
        val dismissChanged = composer.changed(onDismiss)
        var dismissClick = composer.rememberedValue()
        if (dismissChanged || dismissClick === Composer.Empty) {
            dismissClick = DismissCallbackOnConfirm(onDismiss)
            composer.updateRememberedValue(dismissClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onDismissClick = dismissClick as () -> Unit
        composer.endReplaceGroup()
        // The label is the shared SpeedUnitPickerDialogSingletons.dismissButtonContent, so no new
        // content object is created on each pass.
        androidx.compose.material3.d_2.g(
            onDismissClick,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            SpeedUnitPickerDialogSingletons.dismissButtonContent,
            composer,
            805306368,
            510
        )
        // The first endNode closes the bottom row and the second closes the root node opened
        // first, matching the four startReusableNode calls with four endNode calls.
        composer.endNode()
        composer.endNode()
    }
}
