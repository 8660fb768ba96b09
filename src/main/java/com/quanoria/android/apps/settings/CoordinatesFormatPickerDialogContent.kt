/*
 * Builds the content of a dialog for choosing a CoordinatesDisplayFormat: an outer column holding
 * a title row, a column of five option buttons (DMS, DMM, DD, UTM, MGRS) and a bottom row with one
 * more button. Every container is set up by the same sequence: build its policy, read the
 * composer's hash and locals, check the applier, branch on composerImpl.O, then push policy,
 * locals, hash and modifier through NodeUpdater.update in that order. Each option gets a
 * SelectFormatCallback bound to its format, and the bottom button gets a DismissCallback. A
 * callback is built only when its inputs changed or nothing usable was read back.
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

import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat

import kotlin.jvm.internal.Lambda

import nodes.NodeUpdater
import resources.Strings

/**
 * Arity-2 lambda called with a composer and an int bitmask; both callbacks it holds are only
 * forwarded into the button callbacks, never called directly here.
 */
internal class CoordinatesFormatPickerDialogContent(
    private val onDismiss: () -> Unit,
    private val onSet: (CoordinatesDisplayFormat) -> Unit,
) : Lambda<Unit>(2), (androidx.compose.runtime.k_2, Int) -> Unit {

    @Suppress("LongMethod", "UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.k_2, forceRecomposeBits: Int) {
        // Nothing changed and the composer may skip this group
        if ((forceRecomposeBits and 0x0000000B) == 2) {
            // Mask 0xB keeps bits 0, 1 and 3, so the early exit is tried only when bit 1 is the
            // only one of those set: 2 gives 2 and is tried, while 3 gives 3 and 10 gives 10, so
            // both render.
            val skippingComposer = composer as androidx.compose.runtime.o_2
            // Even with matching bits, the method returns early only when A() is true; otherwise
            // it falls through and emits the whole dialog.
            if (skippingComposer.A()) {
                skippingComposer.P()
                return
            }
        }
        // Base modifier that every other modifier in this method starts from, including the
        // per-option and title modifiers.
        val modifier = androidx.compose.ui.l_2.c
        val backgroundModifier = androidx.compose.foundation.e_2.g(
            modifier,
            androidx.compose.ui.graphics.v_2.b(androidx.compose.ui.graphics.v_2.e, 0.3f),
        )
        // One shared value is passed in both the first and third padding slots, so changing it
        // here keeps those two sides equal.
        val horizontalPadding = 20f
        val paddedModifier = androidx.compose.foundation.layout.j_2.r(
            backgroundModifier, horizontalPadding, 28f, horizontalPadding, 12f,
        )
        val columnArrangement = androidx.compose.foundation.layout.i_2.e
        val columnAlignment = Alignments.dialogColumnAlignment

        // Outer column node
        val columnPolicy = androidx.compose.foundation.layout.r_2.a(columnArrangement, columnAlignment, composer, 54)
        // Plain cast: a composer of any other type throws ClassCastException here, before any node
        // is emitted.
        val composerImpl = composer as androidx.compose.runtime.o_2
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.n()
        val columnModifier = androidx.compose.ui.j_2.e(composer, paddedModifier)
        val createNode = androidx.compose.ui.node.f_2.b
        // Checked once and reused for all four containers; when false, each container step calls
        // g0_2.E() and throws NullPointerException.
        val applierOk = composerImpl.a is androidx.compose.runtime.e_2
        if (!applierOk) {
            g0_2.E()
            throw NullPointerException()
        }
        // The O branch below picks between passing createNode to m() and calling i0(); the same
        // branch is repeated for every container.
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(createNode)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.f_2.f
        // Policy, locals, hash and modifier are pushed in this order here and for every later
        // container.
        NodeUpdater.update(composer, columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.f_2.e
        NodeUpdater.update(composer, columnLocals, setLocals)
        val setHash = androidx.compose.ui.node.f_2.i
        // The hash is written only when O is set or the value read back differs from columnHash,
        // so an unchanged hash skips the write.
        if (composerImpl.O || !v0_2.d(composerImpl.K(), columnHash)) {
            android.support.v4.media.session.a_2.v(columnHash, composerImpl, columnHash, setHash)
        }
        val setModifier = androidx.compose.ui.node.f_2.c
        NodeUpdater.update(composer, columnModifier, setModifier)

        // Header row with the title
        val headerRowModifier = x0_2.g(modifier)
        // The header row and the bottom row share rowAlignment but differ in arrangement, i_2.a
        // here and i_2.b below.
        val rowArrangement = androidx.compose.foundation.layout.i_2.a
        val rowAlignment = Alignments.rowAlignment
        val headerRowPolicy = t0_2.a(rowArrangement, rowAlignment, composer, 0)
        val headerRowHash = composerImpl.P
        val headerRowLocals = composerImpl.n()
        val headerRowNodeModifier = androidx.compose.ui.j_2.e(composer, headerRowModifier)
        if (!applierOk) {
            g0_2.E()
            throw NullPointerException()
        }
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(createNode)
        } else {
            composerImpl.i0()
        }
        NodeUpdater.update(composer, headerRowPolicy, setMeasurePolicy)
        NodeUpdater.update(composer, headerRowLocals, setLocals)
        if (composerImpl.O || !v0_2.d(composerImpl.K(), headerRowHash)) {
            android.support.v4.media.session.a_2.v(headerRowHash, composerImpl, headerRowHash, setHash)
        }
        NodeUpdater.update(composer, headerRowNodeModifier, setModifier)
        val rowScope = w0_2.a
        // Title text comes from the string resource Strings.coordinates_display_format, so
        // translations apply without touching this code.
        val title = g0_2.f0(Strings.coordinates_display_format, composer)
        // Style is read from the composer under o2_2.a and cast to m2_2; any other stored type
        // throws ClassCastException.
        val titleStyle = (composerImpl.l(o2_2.a) as m2_2).g
        // The same 16f is passed to two nested j_2.s calls, once as the first and once as the
        // fourth padding value.
        val titlePadding = 16f
        h2.b(
            title,
            androidx.compose.foundation.layout.j_2.s(
                androidx.compose.foundation.layout.j_2.s(modifier, titlePadding, 0f, 0f, 0f, 14),
                0f, 0f, 0f, titlePadding, 7,
            ),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            titleStyle, composer, 48, 0, 65532,
        )
        // Called after the title within the same row scope with factor 1.0f; the header row is
        // closed right after it.
        androidx.compose.foundation.layout.j_2.c(
            androidx.compose.foundation.layout.v0_2.a(rowScope, modifier, 1.0f),
            composer,
        )
        // After this call the code moves on from the header row to the options column.
        composerImpl.r(true)

        // One option per coordinates format
        val optionsPolicy = androidx.compose.foundation.layout.r_2.a(
            androidx.compose.foundation.layout.i_2.c,
            Alignments.optionsColumnAlignment,
            composer,
            0,
        )
        val optionsHash = composerImpl.P
        val optionsLocals = composerImpl.n()
        val optionsNodeModifier = androidx.compose.ui.j_2.e(composer, modifier)
        if (!applierOk) {
            g0_2.E()
            throw NullPointerException()
        }
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(createNode)
        } else {
            composerImpl.i0()
        }
        NodeUpdater.update(composer, optionsPolicy, setMeasurePolicy)
        NodeUpdater.update(composer, optionsLocals, setLocals)
        if (composerImpl.O || !v0_2.d(composerImpl.K(), optionsHash)) {
            android.support.v4.media.session.a_2.v(optionsHash, composerImpl, optionsHash, setHash)
        }
        // Kotlin's Boolean or does not short-circuit, so the onDismiss check in c0_2.z and the
        // g(onSet) check both run on every pass.
        val dmsChanged = c0_2.z(composer, optionsNodeModifier, setModifier, composerImpl, -149117043, onDismiss) or
            composerImpl.g(onSet)
        var dmsClick = composerImpl.K()
        val empty = androidx.compose.runtime.j_2.a
        // A new callback is built when either lambda changed or the value read back is the j_2.a
        // sentinel; on a first pass the sentinel is read, so a SelectFormatCallback for DMS is
        // created and passed to f0.
        if (dmsChanged || dmsClick === empty) {
            dmsClick = SelectFormatCallback(onDismiss, onSet, CoordinatesDisplayFormat.DMS)
            composerImpl.f0(dmsClick)
        }
        // Unchecked cast: anything read back under this slot other than a no-argument lambda fails
        // only when the button invokes it.
        val onDmsClick = dmsClick as () -> Unit
        composerImpl.r(false)
        val optionModifier = x0_2.g(modifier)
        val optionPadding = 4f
        androidx.compose.material3.d_2.g(
            onDmsClick, androidx.compose.foundation.layout.j_2.q(optionModifier, 0f, optionPadding, 1), false, null,
            null, null, null, null, null, CoordinatesFormatPickerDialogButtonContents.dmsContent, composer, 805306416, 508,
        )
        // d_2.d is called after each of the first four options, four times in all, and not after
        // MGRS.
        androidx.compose.material3.d_2.d(null, 0f, 0L, composer, 0, 7)

        // Each later option passes its own constant key to V before repeating the DMS change check
        // with its own format.
        composerImpl.V(-149094259)
        val dmmChanged = composerImpl.g(onDismiss) or composerImpl.g(onSet)
        var dmmClick = composerImpl.K()
        if (dmmChanged || dmmClick === empty) {
            dmmClick = SelectFormatCallback(onDismiss, onSet, CoordinatesDisplayFormat.DMM)
            composerImpl.f0(dmmClick)
        }
        androidx.compose.material3.d_2.g(
            dmmClick as () -> Unit, c0_2.g(composerImpl, false, modifier, 0f, optionPadding, 1), false, null, null, null,
            null, null, null, CoordinatesFormatPickerDialogButtonContents.dmmContent, composer, 805306416, 508,
        )
        androidx.compose.material3.d_2.d(null, 0f, 0L, composer, 0, 7)

        composerImpl.V(-149071476)
        // Same two-lambda check as DMM; only the bound format differs, so adding a format means
        // copying this block with a new key.
        val ddChanged = composerImpl.g(onDismiss) or composerImpl.g(onSet)
        var ddClick = composerImpl.K()
        if (ddChanged || ddClick === empty) {
            ddClick = SelectFormatCallback(onDismiss, onSet, CoordinatesDisplayFormat.DD)
            composerImpl.f0(ddClick)
        }
        androidx.compose.material3.d_2.g(
            ddClick as () -> Unit, c0_2.g(composerImpl, false, modifier, 0f, optionPadding, 1), false, null, null, null,
            null, null, null, CoordinatesFormatPickerDialogButtonContents.ddContent, composer, 805306416, 508,
        )
        androidx.compose.material3.d_2.d(null, 0f, 0L, composer, 0, 7)

        composerImpl.V(-149048723)
        val utmChanged = composerImpl.g(onDismiss) or composerImpl.g(onSet)
        var utmClick = composerImpl.K()
        if (utmChanged || utmClick === empty) {
            utmClick = SelectFormatCallback(onDismiss, onSet, CoordinatesDisplayFormat.UTM)
            composerImpl.f0(utmClick)
        }
        androidx.compose.material3.d_2.g(
            utmClick as () -> Unit, c0_2.g(composerImpl, false, modifier, 0f, optionPadding, 1), false, null, null, null,
            null, null, null, CoordinatesFormatPickerDialogButtonContents.utmContent, composer, 805306416, 508,
        )
        androidx.compose.material3.d_2.d(null, 0f, 0L, composer, 0, 7)

        composerImpl.V(-149025938)
        val mgrsChanged = composerImpl.g(onDismiss) or composerImpl.g(onSet)
        var mgrsClick = composerImpl.K()
        if (mgrsChanged || mgrsClick === empty) {
            mgrsClick = SelectFormatCallback(onDismiss, onSet, CoordinatesDisplayFormat.MGRS)
            composerImpl.f0(mgrsClick)
        }
        androidx.compose.material3.d_2.g(
            mgrsClick as () -> Unit, c0_2.g(composerImpl, false, modifier, 0f, optionPadding, 1), false, null, null, null,
            null, null, null, CoordinatesFormatPickerDialogButtonContents.mgrsContent, composer, 805306416, 508,
        )
        // Ends the options column; the following calls build the bottom row.
        composerImpl.r(true)

        // Bottom row with the dismiss button
        val buttonRowModifier = x0_2.g(androidx.compose.foundation.layout.j_2.s(modifier, 0f, 24f, 0f, 0f, 13))
        // The bottom row sits 24f below the options, passed as the second j_2.s value, and uses
        // arrangement i_2.b.
        val buttonRowPolicy = t0_2.a(androidx.compose.foundation.layout.i_2.b, rowAlignment, composer, 6)
        val buttonRowHash = composerImpl.P
        val buttonRowLocals = composerImpl.n()
        val buttonRowNodeModifier = androidx.compose.ui.j_2.e(composer, buttonRowModifier)
        if (!applierOk) {
            g0_2.E()
            throw NullPointerException()
        }
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(createNode)
        } else {
            composerImpl.i0()
        }
        NodeUpdater.update(composer, buttonRowPolicy, setMeasurePolicy)
        NodeUpdater.update(composer, buttonRowLocals, setLocals)
        if (composerImpl.O || !v0_2.d(composerImpl.K(), buttonRowHash)) {
            android.support.v4.media.session.a_2.v(buttonRowHash, composerImpl, buttonRowHash, setHash)
        }
        // Only onDismiss is checked here, because DismissCallback captures nothing else.
        val dismissChanged = c0_2.z(composer, buttonRowNodeModifier, setModifier, composerImpl, -148995927, onDismiss)
        var dismissClick = composerImpl.K()
        if (dismissChanged || dismissClick === empty) {
            dismissClick = DismissCallback(onDismiss)
            composerImpl.f0(dismissClick)
        }
        val onDismissClick = dismissClick as () -> Unit
        composerImpl.r(false)
        // This button gets a null modifier and flag 805306368, unlike the options' 805306416 with
        // a padded modifier.
        androidx.compose.material3.d_2.g(
            onDismissClick, null, false, null, null, null, null, null, null,
            CoordinatesFormatPickerDialogButtonContents.dismissContent, composer, 805306368, 510,
        )
        // Two closing calls finish the method; nothing else is emitted after them.
        composerImpl.r(true)
        composerImpl.r(true)
    }
}
