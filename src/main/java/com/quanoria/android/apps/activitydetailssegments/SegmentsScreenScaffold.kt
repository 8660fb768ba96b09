/*
 * Takes the scaffold's inner padding, wraps it into a single box node, and hands AdsScreen a
 * content lambda that branches on the state captured at construction. In the content branch, the
 * click handler is kept between passes: K() is read, and only when g(onShowDetails) is true or K()
 * returns androidx.compose.runtime.j_2.a is a new SegmentClickHandler made and stored with f0.
 * Each state branch opens its own group with V and closes it with r(false), and the box's Z() is
 * matched by the final r(true).
 */
package com.quanoria.android.apps.activitydetailssegments

import alignment.Alignments
import androidx.compose.foundation.layout.g1_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.material3.h2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.uiads.AdsComposablesKt.AdsScreen
import com.quanoria.android.apps.webcam.coredesignsystem.component.AppLoadingWheel
import com.google.android.gms.internal.consent_sdk.g0_2
import com.google.android.gms.internal.wearable.v0_2
import composeutil.NodeUpdater
import segment.Segment

/**
 * Scaffold body: applies the inner padding to a box, then shows a loading wheel, the segment list
 * or the error's description inside AdsScreen, depending on state.
 */
internal class SegmentsScreenScaffold(
    private val modifier: Modifier,
    private val state: SegmentsState,
    private val onShowDetails: (String, String) -> Unit
    ) : Function3<m0_2, Composer, Int, Unit> {

    override fun invoke(innerPadding: m0_2, composer: Composer, changed: Int) {
        // When bits 1 to 3 of changed (mask 0xe) are all clear, g(innerPadding) adds 4 if true or
        // 2 if false; changed 0 with g false gives dirty 2.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as ComposerImpl).g(innerPadding)) 4 else 2)
        } else {
            changed
        }
        // Skip when nothing changed and the composer allows skipping
        if ((dirty and 0x5b) == 18) {
            val skipping = composer as ComposerImpl
            if (skipping.A()) {
                skipping.P()
                return
            }
        }
        // innerPadding.d() first goes through j_2.s on the caller's modifier with 13, then
        // innerPadding as a whole goes through g1_2.a, and x0_2.e wraps the result; the wrapping
        // order sets the order of the modifier chain.
        val boxModifier = x0_2.e(g1_2.a(j_2.s(modifier, 0.0f, innerPadding.d(), 0.0f, 0.0f, 13), innerPadding))

        // Box node holding the ads screen
        val boxPolicy = androidx.compose.foundation.layout.n_2.e(Alignments.boxAlignment, false)
        val composerImpl = composer as ComposerImpl
        // boxHash is read before the node starts so it can be compared with K() after the node is
        // created or reused.
        val boxHash = composerImpl.P
        val boxLocals = composerImpl.n()
        val materializedBoxModifier = androidx.compose.ui.j_2.e(composer, boxModifier)
        val createNode = androidx.compose.ui.node.f_2.b
        if (composerImpl.a !is Applier<*>) {
            g0_2.E()
        }
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(createNode)
        } else {
            composerImpl.i0()
        }
        NodeUpdater.set(composer, boxPolicy, androidx.compose.ui.node.f_2.f)
        NodeUpdater.set(composer, boxLocals, androidx.compose.ui.node.f_2.e)
        val setKeyHash = androidx.compose.ui.node.f_2.i
        // The hash is rewritten on creation (O true) or when K() no longer matches boxHash.
        if (composerImpl.O || composerImpl.K() != boxHash) {
            android.support.v4.media.session.a_2.v(boxHash, composerImpl, boxHash, setKeyHash)
        }
        NodeUpdater.set(composer, materializedBoxModifier, androidx.compose.ui.node.f_2.c)

        // AdsScreen receives 6, 2, the composer, null and the lambda built by v0_2.X; it is the
        // only child emitted in the box before r(true).
        AdsScreen(
            6,
            2,
            composer,
            null,
            v0_2.X(234558407, content@{ contentComposer: Composer, contentChanged: Int ->
                // Skip when nothing changed and the composer allows skipping
                if ((contentChanged and 0xb) == 2) {
                    val skipping = contentComposer as ComposerImpl
                    if (skipping.A()) {
                        skipping.P()
                        return@content
                    }
                }
                // state is the constructor's value, so this lambda sees a new state only through a
                // new SegmentsScreenScaffold.
                val current = state
                val contentImpl = contentComposer as ComposerImpl
                when {
                    // The first matching branch wins; each branch opens a distinct group key and
                    // closes it before leaving.
                    current is LoadingState -> {
                        contentImpl.V(-1673751653)
                        // The loading wheel gets an empty string and x0_2.c, with 54 and 12 passed
                        // unchanged.
                        AppLoadingWheel("", x0_2.c, 0.0f, 0L, contentImpl, 54, 12)
                        contentImpl.r(false)
                    }
                    current is ContentState -> {
                        contentImpl.V(-1673463694)
                        val segments = current.data
                        // Remembered click handler, recreated when the callback changes
                        contentImpl.V(-192526208)
                        // Unless the callback check or the j_2.a sentinel triggers a rebuild, the
                        // handler stored on an earlier pass is reused, so clicks keep reaching the
                        // same SegmentClickHandler instance.
                        val callbackChanged = contentImpl.g(onShowDetails)
                        var clickHandler = contentImpl.K()
                        if (callbackChanged || clickHandler == androidx.compose.runtime.j_2.a) {
                            clickHandler = SegmentClickHandler(onShowDetails)
                            contentImpl.f0(clickHandler)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClick = clickHandler as (Segment) -> Unit
                        // This r(false) closes the handler group -1922526208 opened above, before
                        // the list is drawn.
                        contentImpl.r(false)
                        // The list gets the remembered handler and x0_2.c; the following r(false)
                        // closes the -1673463694 group.
                        SegmentsScreenKt.SegmentsContent(segments, onClick, x0_2.c, contentImpl, 392, 0)
                        contentImpl.r(false)
                    }
                    current is ErrorState -> {
                        contentImpl.V(-1673210951)
                        // The error text shows current.description with a modifier from j_2.o and
                        // 24f; 48 and 131068 are passed unchanged.
                        h2.b(current.description, j_2.o(androidx.compose.ui.l_2.c, 24f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentImpl, 48, 0, 131068)
                        contentImpl.r(false)
                    }
                    else -> {
                        // Any other state opens group -1672958208 and closes it at once, drawing
                        // nothing.
                        contentImpl.V(-1672958208)
                        contentImpl.r(false)
                    }
                }
            }, composer)
        )
        // Closes the box node started by the Z() call above.
        composerImpl.r(true)
    }
}
