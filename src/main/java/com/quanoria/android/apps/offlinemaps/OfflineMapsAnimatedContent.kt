/*
 * Draws the animated content for the offline maps screen as a clipped Box that stacks a map under
 * a full-size clickable layer. The map is given the box of the selected item. The Box node is
 * emitted by hand, so the setup calls, the two children and endNode must keep this order. Both
 * children are placed between startReusableNode and endNode. The data list is read only to pick
 * the first item whose selected flag is true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanoria.android.apps.offlinemaps

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import com.quanoria.android.apps.map.showMap
import app.offlinemap2.OfflineMapItem

internal class OfflineMapsAnimatedContent(
    private val data: List<OfflineMapItem>
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        val boxModifier = Modifier.clipToBounds()
        // Emits the Box layout node that holds the map and the touch-blocking overlay.
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val compositeKeyHash = p2.compoundKeyHash
        val localMap = p2.currentCompositionLocalMap
        // The modifier hash, composition locals and materialized modifier are gathered before the
        // node starts, then written onto it after createNode or useNode.
        val materialized = p2.materialize(boxModifier)
        val factory = ComposeUiNode.Constructor
        if (p2.applier !is Applier<*>) {
            invalidApplier()
        }
        p2.startReusableNode()
        // On first composition a new layout node is created. On recomposition the existing node is
        // reused, and the Updater sets below apply only values that changed.
        if (p2.inserting) {
            p2.createNode(factory)
        } else {
            p2.useNode()
        }
        Updater<ComposeUiNode>(p2).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(p2).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(p2).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(p2).set(materialized, ComposeUiNode.SetModifier)
        // The map gets the box of the first selected item, or null when no item is selected or the
        // list is empty. If several items are selected, the earliest one in the list wins.
        showMap(
            Modifier.clipToBounds(),
            false,
            false,
            OfflineMapsContentEmptyAction1,
            false,
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            null,
            data.firstOrNull { it.selected }?.box,
            false,
            false,
            null,
            false,
            null,
            null,
            null,
            p2,
            12586422,
            32768,
            0,
            4177776
        )
        // Remembers one MutableInteractionSource in the slot table. Composer.Empty marks the first
        // pass, so later recompositions reuse the stored instance.
        p2.startReplaceGroup(425667827)
        var interactionSource = p2.rememberedValue()
        if (interactionSource === Composer.Empty) {
            interactionSource = MutableInteractionSource()
            p2.updateRememberedValue(interactionSource)
        }
        p2.endReplaceGroup()
        // Declared after the map, this Box is drawn above it and fills the parent. It has a null
        // indication and a no-op click, so it takes taps without any visible feedback.
        Box(Modifier.fillMaxSize().clickable(interactionSource as MutableInteractionSource, null, onClick = OfflineMapsContentEmptyAction2), p2, 0)
        // Closes the Box node opened by startReusableNode; both children must be emitted before
        // this call.
        p2.endNode()
    }
}
