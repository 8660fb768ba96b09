/*
 * Builds the body of the audio cues time picker by driving the composer k directly: an outer
 * container that holds a title row, a group of six option buttons and a bottom row with a single
 * dismiss button. Each of the four containers goes through the same sequence: read P and n(), call
 * Z(), call either m(nodeFactory) or i0(), then write measure policy, local map, key hash and
 * modifier. Every click handler is one of the small action classes in this package. It is stored
 * on the composer and rebuilt only when a callback it captures changes.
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
import com.quanoria.android.apps.tracker.coremodel.AudioCuesTime
import com.google.android.gms.internal.consent_sdk.g0_2
import com.google.android.gms.internal.wearable.v0_2
import res.Strings
import updater.NodeUpdater

/**
 * Content of the audio cues time picker dialog.
 *
 * Layout:
 * Title row: By Time
 * Options column: one button per AudioCuesTime value (None, 1 min, 5 min, 15 min, 30 min, every hour)
 * Actions row: Dismiss
 */
class AudioCuesTimePickerDialogContent(
    private val onDismiss: () -> Unit,
    private val onSet: (AudioCuesTime) -> Unit
) : (androidx.compose.runtime.k_2, Int) -> Unit {
    /**
     * k is the composer for every call below, and i is read only by the skip check.
     */
    override fun invoke(k: androidx.compose.runtime.k_2, i: Int) {
        // The mask 0xb keeps bits 0, 1 and 3, so the test passes only when bit 1 is set and bits 0
        // and 3 are clear. For example, i = 6 gives 6 and 0xb = 2 and may skip, while i = 3 gives
        // 3 and may not. Skipping also needs A() to return true, and then nothing below runs.
        if ((i and 0xb) == 2) {
            val composerImpl = k as androidx.compose.runtime.o_2
            if (composerImpl.A()) {
                composerImpl.P()
                return
            }
        }
        // Every modifier chain in this method starts from baseModifier, so changing it affects the
        // outer container, both rows and each option.
        val baseModifier = androidx.compose.ui.l_2.c
        val modifier = androidx.compose.foundation.e_2.g(baseModifier, androidx.compose.ui.graphics.v_2.b(androidx.compose.ui.graphics.v_2.e, 0.3f))
        val paddedModifier = androidx.compose.foundation.layout.j_2.r(modifier, 20f, 28f, 20f, 12f)
        val arrangement = androidx.compose.foundation.layout.i_2.e
        val dialogAlignment = Alignments.dialogAlignment
        val outerMeasurePolicy = androidx.compose.foundation.layout.r_2.a(arrangement, dialogAlignment, k, 54)
        // This cast of k to o_2 is unconditional, so a composer of another type throws
        // ClassCastException here.
        val composerImpl2 = k as androidx.compose.runtime.o_2
        // P and the map from n() are captured before Z() is called for this container, and the
        // title, options and buttons blocks repeat that order.
        val outerKeyHash = composerImpl2.P
        val outerLocalMap = composerImpl2.n()
        val outerModifier = androidx.compose.ui.j_2.e(k, paddedModifier)
        val nodeFactory = androidx.compose.ui.node.f_2.b
        // Nodes can only be emitted when the composer runs on the expected applier
        val hasApplier = composerImpl2.a is androidx.compose.runtime.e_2
        // hasApplier is computed once and tested again before each of the four containers. When it
        // is false, g0_2.E() runs and a NullPointerException ends the call.
        if (!hasApplier) {
            g0_2.E()
            throw NullPointerException()
        }
        composerImpl2.Z()
        if (composerImpl2.O) {
            composerImpl2.m(nodeFactory)
        } else {
            composerImpl2.i0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.f_2.f
        // Each container writes through NodeUpdater.set in a fixed order: measure policy, local
        // map, key hash, then modifier.
        NodeUpdater.set(k, outerMeasurePolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.f_2.e
        NodeUpdater.set(k, outerLocalMap, setLocalMap)
        val setKeyHash = androidx.compose.ui.node.f_2.i
        // composerImpl3 is the same object as composerImpl2, since both are k cast to o_2, so O
        // and K() here see the state left by the earlier calls.
        val composerImpl3 = k as androidx.compose.runtime.o_2
        // The hash goes through a_2.v when O is true or when v0_2.d rejects the value from K()
        // against the captured hash; otherwise the write is skipped.
        if (composerImpl3.O || !v0_2.d(composerImpl3.K(), outerKeyHash)) {
            android.support.v4.media.session.a_2.v(outerKeyHash, composerImpl3, outerKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.f_2.c
        NodeUpdater.set(k, outerModifier, setModifier)
        val titleRowModifier = x0_2.g(baseModifier)
        val titleArrangement = androidx.compose.foundation.layout.i_2.a
        val rowAlignment = Alignments.rowAlignment
        val titleMeasurePolicy = t0_2.a(titleArrangement, rowAlignment, k, 0)
        val titleKeyHash = composerImpl2.P
        val titleLocalMap = composerImpl2.n()
        val titleModifier = androidx.compose.ui.j_2.e(k, titleRowModifier)
        if (!hasApplier) {
            g0_2.E()
            throw NullPointerException()
        }
        composerImpl2.Z()
        if (composerImpl2.O) {
            composerImpl2.m(nodeFactory)
        } else {
            composerImpl2.i0()
        }
        NodeUpdater.set(k, titleMeasurePolicy, setMeasurePolicy)
        NodeUpdater.set(k, titleLocalMap, setLocalMap)
        if (composerImpl3.O || !v0_2.d(composerImpl3.K(), titleKeyHash)) {
            android.support.v4.media.session.a_2.v(titleKeyHash, composerImpl3, titleKeyHash, setKeyHash)
        }
        NodeUpdater.set(k, titleModifier, setModifier)
        val rowScope = w0_2.a
        val title = g0_2.f0(Strings.by_time, k)
        // The title style is read through l(o2_2.a) and cast to m2_2, and only its g field is
        // used. Any other type there throws ClassCastException.
        val titleStyle = (composerImpl3.l(o2_2.a) as m2_2).g
        val titlePaddingModifier = androidx.compose.foundation.layout.j_2.s(androidx.compose.foundation.layout.j_2.s(baseModifier, 16f, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0.0f, 0.0f, 16f, 7)
        h2.b(title, titlePaddingModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, k, 48, 0, 65532)
        androidx.compose.foundation.layout.j_2.c(androidx.compose.foundation.layout.v0_2.a(rowScope, baseModifier, 1.0f), k)
        // Each r(true) follows one still-open Z() block: the title row here, the options after the
        // every-hour button, the buttons row after the dismiss button, and the outer container
        // last.
        composerImpl2.r(true)
        val optionsArrangement = androidx.compose.foundation.layout.i_2.c
        val optionsMeasurePolicy = androidx.compose.foundation.layout.r_2.a(optionsArrangement, Alignments.optionsAlignment, k, 0)
        val optionsKeyHash = composerImpl2.P
        val optionsLocalMap = composerImpl2.n()
        val optionsModifier = androidx.compose.ui.j_2.e(k, baseModifier)
        if (!hasApplier) {
            g0_2.E()
            throw NullPointerException()
        }
        composerImpl2.Z()
        if (composerImpl2.O) {
            composerImpl2.m(nodeFactory)
        } else {
            composerImpl2.i0()
        }
        NodeUpdater.set(k, optionsMeasurePolicy, setMeasurePolicy)
        NodeUpdater.set(k, optionsLocalMap, setLocalMap)
        if (composerImpl3.O || !v0_2.d(composerImpl3.K(), optionsKeyHash)) {
            android.support.v4.media.session.a_2.v(optionsKeyHash, composerImpl3, optionsKeyHash, setKeyHash)
        }
        // Each click handler is remembered and only recreated when a captured callback changed
        var changed = c0_2.z(k, optionsModifier, setModifier, composerImpl2, 1418655968, onDismiss) or composerImpl2.g(onSet)
        var remembered = composerImpl2.K()
        val emptyValue = androidx.compose.runtime.j_2.a
        // A new SetNoneAction is built and passed to f0() when either callback check reports a
        // change or K() returns the sentinel j_2.a. Otherwise the object K() returned is reused.
        if (changed || remembered === emptyValue) {
            remembered = SetNoneAction(onDismiss, onSet)
            composerImpl2.f0(remembered)
        }
        // The compiler does not check this cast, so the slot read through K() must hold a () ->
        // Unit, such as the action stored just above.
        val noneAction = remembered as () -> Unit
        composerImpl2.r(false)
        val fillWidthModifier = x0_2.g(baseModifier)
        val optionPadding = 4f
        // Only the None option is laid out on fillWidthModifier with j_2.q. The other five build
        // their modifier with c0_2.g, and all six share optionPadding of 4f.
        androidx.compose.material3.d_2.g(noneAction, androidx.compose.foundation.layout.j_2.q(fillWidthModifier, 0.0f, optionPadding, 1), false, null, null, null, null, null, null, AudioCuesTimeOptionLabels.none, k, 805306416, 508)
        // d_2.d follows every option except the last, so it is called five times for six options.
        androidx.compose.material3.d_2.d(null, 0.0f, 0L, k, 0, 7)
        // Each later option starts with V() and its own integer key, then repeats the check, build
        // and store sequence with its own action class.
        composerImpl2.V(1418679463)
        changed = composerImpl2.g(onDismiss) or composerImpl2.g(onSet)
        remembered = composerImpl2.K()
        if (changed || remembered === emptyValue) {
            remembered = SetEvery1MinAction(onDismiss, onSet)
            composerImpl2.f0(remembered)
        }
        androidx.compose.material3.d_2.g(remembered as () -> Unit, c0_2.g(composerImpl2, false, baseModifier, 0.0f, optionPadding, 1), false, null, null, null, null, null, null, AudioCuesTimeOptionLabels.every1Min, k, 805306416, 508)
        androidx.compose.material3.d_2.d(null, 0.0f, 0L, k, 0, 7)
        composerImpl2.V(1418703399)
        changed = composerImpl2.g(onDismiss) or composerImpl2.g(onSet)
        remembered = composerImpl2.K()
        if (changed || remembered === emptyValue) {
            remembered = SetEvery5MinAction(onDismiss, onSet)
            composerImpl2.f0(remembered)
        }
        androidx.compose.material3.d_2.g(remembered as () -> Unit, c0_2.g(composerImpl2, false, baseModifier, 0.0f, optionPadding, 1), false, null, null, null, null, null, null, AudioCuesTimeOptionLabels.every5Min, k, 805306416, 508)
        androidx.compose.material3.d_2.d(null, 0.0f, 0L, k, 0, 7)
        composerImpl2.V(1418727336)
        changed = composerImpl2.g(onDismiss) or composerImpl2.g(onSet)
        remembered = composerImpl2.K()
        if (changed || remembered === emptyValue) {
            remembered = SetEvery15MinAction(onDismiss, onSet)
            composerImpl2.f0(remembered)
        }
        androidx.compose.material3.d_2.g(remembered as () -> Unit, c0_2.g(composerImpl2, false, baseModifier, 0.0f, optionPadding, 1), false, null, null, null, null, null, null, AudioCuesTimeOptionLabels.every15Min, k, 805306416, 508)
        androidx.compose.material3.d_2.d(null, 0.0f, 0L, k, 0, 7)
        composerImpl2.V(1418751336)
        changed = composerImpl2.g(onDismiss) or composerImpl2.g(onSet)
        remembered = composerImpl2.K()
        if (changed || remembered === emptyValue) {
            remembered = SetEvery30MinAction(onDismiss, onSet)
            composerImpl2.f0(remembered)
        }
        androidx.compose.material3.d_2.g(remembered as () -> Unit, c0_2.g(composerImpl2, false, baseModifier, 0.0f, optionPadding, 1), false, null, null, null, null, null, null, AudioCuesTimeOptionLabels.every30Min, k, 805306416, 508)
        androidx.compose.material3.d_2.d(null, 0.0f, 0L, k, 0, 7)
        composerImpl2.V(1418775334)
        changed = composerImpl2.g(onDismiss) or composerImpl2.g(onSet)
        remembered = composerImpl2.K()
        if (changed || remembered === emptyValue) {
            remembered = SetEveryHourAction(onDismiss, onSet)
            composerImpl2.f0(remembered)
        }
        androidx.compose.material3.d_2.g(remembered as () -> Unit, c0_2.g(composerImpl2, false, baseModifier, 0.0f, optionPadding, 1), false, null, null, null, null, null, null, AudioCuesTimeOptionLabels.everyHour, k, 805306416, 508)
        composerImpl2.r(true)
        val buttonsRowModifier = x0_2.g(androidx.compose.foundation.layout.j_2.s(baseModifier, 0.0f, 24f, 0.0f, 0.0f, 13))
        val buttonsArrangement = androidx.compose.foundation.layout.i_2.b
        val buttonsMeasurePolicy = t0_2.a(buttonsArrangement, rowAlignment, k, 6)
        val buttonsKeyHash = composerImpl2.P
        val buttonsLocalMap = composerImpl2.n()
        val buttonsModifier = androidx.compose.ui.j_2.e(k, buttonsRowModifier)
        if (!hasApplier) {
            g0_2.E()
            throw NullPointerException()
        }
        composerImpl2.Z()
        if (composerImpl2.O) {
            composerImpl2.m(nodeFactory)
        } else {
            composerImpl2.i0()
        }
        NodeUpdater.set(k, buttonsMeasurePolicy, setMeasurePolicy)
        NodeUpdater.set(k, buttonsLocalMap, setLocalMap)
        if (composerImpl3.O || !v0_2.d(composerImpl3.K(), buttonsKeyHash)) {
            android.support.v4.media.session.a_2.v(buttonsKeyHash, composerImpl3, buttonsKeyHash, setKeyHash)
        }
        // DismissOnlyAction captures only onDismiss, so this check looks at onDismiss alone, and a
        // change to onSet never rebuilds the dismiss handler.
        changed = c0_2.z(k, buttonsModifier, setModifier, composerImpl2, 1418806362, onDismiss)
        remembered = composerImpl2.K()
        if (changed || remembered === emptyValue) {
            remembered = DismissOnlyAction(onDismiss)
            composerImpl2.f0(remembered)
        }
        val dismissAction = remembered as () -> Unit
        composerImpl2.r(false)
        androidx.compose.material3.d_2.g(dismissAction, null, false, null, null, null, null, null, null, AudioCuesTimeOptionLabels.dismiss, k, 805306368, 510)
        composerImpl2.r(true)
        composerImpl2.r(true)
    }
}
