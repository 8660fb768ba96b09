/*
 * Builds the scaffold body of the offline maps screen: a Box sized from the caller's modifier and
 * the scaffold padding, holding AdsScreen with the state-dependent content inside it. Whether it
 * skips depends only on whether the PaddingValues changed. The state and onSelected fields are
 * read again on every run. The Box node is emitted by hand, so the setup, the child call and
 * endNode must keep this order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanoria.android.apps.offlinemaps

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import com.quanoria.android.apps.uiads.AdsComposablesKt.AdsScreen

internal class OfflineMapsScreenBody(
    private val modifier: Modifier,
    private val state: OfflineMapsState,
    private val onSelected: (Long) -> Unit
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(p1: PaddingValues, p2: Composer, p3: Int) {
        var dirty = p3
        if ((p3 and 0xe) == 0) {
            dirty = dirty or (if (p2.changed(p1)) 4 else 2)
        }
        // Skips when bit 0 is clear, bit 1 marks the padding as unchanged and bit 4 is set by the
        // caller. For example, p3 = 16 with unchanged padding gives 18 and skips, while changed
        // padding gives 20, which masks to 16 and recomposes.
        if ((dirty and 0x5b) == 18 && p2.skipping) {
            p2.skipToGroupEnd()
            return
        }
        // Only the top padding is applied. consumeWindowInsets marks those insets as used, so
        // content below does not pad for them again.
        val boxModifier = modifier.padding(top = p1.calculateTopPadding()).consumeWindowInsets(p1).fillMaxSize()
        // Emits the Box layout node that hosts the ads screen.
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val compositeKeyHash = p2.compoundKeyHash
        val localMap = p2.currentCompositionLocalMap
        val materialized = p2.materialize(boxModifier)
        val factory = ComposeUiNode.Constructor
        if (p2.applier !is Applier<*>) {
            invalidApplier()
        }
        p2.startReusableNode()
        if (p2.inserting) {
            p2.createNode(factory)
        } else {
            p2.useNode()
        }
        Updater<ComposeUiNode>(p2).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(p2).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(p2).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(p2).set(materialized, ComposeUiNode.SetModifier)
        // The content lambda is remembered under a fixed key and updated with a fresh
        // OfflineMapsScreenStateContent on each pass. AdsScreen therefore sees one lambda instance
        // that reads the current state.
        AdsScreen(6, 2, p2, null, rememberComposableLambda(-1826618261, true, OfflineMapsScreenStateContent(state, onSelected), p2))
        p2.endNode()
    }
}
