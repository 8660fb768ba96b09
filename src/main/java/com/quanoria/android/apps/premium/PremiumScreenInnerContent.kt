/*
 * Lays out the premium body as two nested boxes. The outer box carries the given modifier and
 * holds a full-screen background image. The inner box is padded by the PaddingValues it receives
 * and shows BillingView while showBilling is true, or else PremiumContent with a remembered
 * ShowBillingAction. That action sets showBilling, and because showBilling.value is read here,
 * setting it re-runs this lambda and switches the branch.
 */
package com.quanoria.android.apps.premium

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import resources.Drawables as DrawableRes

internal class PremiumScreenInnerContent(
    private val modifier: Modifier,
    private val showBilling: MutableState<Boolean>
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        var changed = changed
        // If the caller gave no change bits for innerPadding (bits 1 to 3 all zero), the composer
        // compares it with the last value. The result is recorded as 0b0100 if it changed or
        // 0b0010 if it is the same.
        if (changed and 0b1110 == 0) {
            changed = changed or (if (composer.changed(innerPadding)) 0b0100 else 0b0010)
        }
        // Skips only when changed and 0x5b equals 0x12 and the composer is skipping. For example,
        // 0x12 with unchanged padding may skip, while 0x14 with changed padding masks to 0x10 and
        // recomposes.
        if ((changed and 0x5b != 0x12) || !composer.skipping) {
            val alignment = n6.c_2.b

            // Caja exterior con el modificador recibido.
            val outerMeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
            val outerKeyHash = composer.compoundKeyHash
            val outerLocals = composer.currentCompositionLocalMap
            val outerModifier = composer.materializeModifier(modifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // The layout node is created only on first insertion and reused afterwards, and each
            // Updater.set below writes its value only when inserting or when it differs from the
            // stored one.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(outerMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(outerLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(outerKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).set(outerModifier, ComposeUiNode.SetModifier)

            // Imagen de fondo a pantalla completa.
            Image(
                painterResource(DrawableRes.premium_bg, composer, 0),
                null,
                Modifier.fillMaxSize(),
                null,
                h6.d_2.i,
                0.0f,
                null,
                composer,
                25016,
                104
            )

            // Caja interior que respeta el padding del Scaffold.
            val innerModifier = Modifier
                .padding(top = innerPadding.calculateTopPadding())
                .consumeWindowInsets(innerPadding)
                .fillMaxSize()
            // This second node opens while the outer one is still open, so it nests inside it. The
            // image is its earlier sibling and lies beneath it.
            val innerMeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
            val innerKeyHash = composer.compoundKeyHash
            val innerLocals = composer.currentCompositionLocalMap
            val materializedInnerModifier = composer.materializeModifier(innerModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(innerMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(innerLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(innerKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).set(materializedInnerModifier, ComposeUiNode.SetModifier)

            // Each branch has its own replace-group key, so toggling showBilling drops the slots
            // of the branch being left, including the remembered action.
            if (showBilling.value) {
                composer.startReplaceGroup(-1722949280)
                PremiumScreenKt.BillingView(null, composer, 0, 1)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1722883126)
                composer.startReplaceGroup(-1025405760)
                // La acción se recuerda entre recomposiciones.
                var onGoToPurchases = composer.rememberedValue()
                // The action is built on the first composition of this group and reused after
                // that, so it keeps the showBilling object it was built with.
                if (onGoToPurchases == Composer.Empty) {
                    onGoToPurchases = ShowBillingAction(showBilling)
                    composer.updateRememberedValue(onGoToPurchases)
                }
                @Suppress("UNCHECKED_CAST")
                val action = onGoToPurchases as () -> Unit
                composer.endReplaceGroup()
                PremiumScreenKt.PremiumContent(action, null, composer, 6, 2)
                composer.endReplaceGroup()
            }
            // Closes the inner node, then the outer one, matching the two startReusableNode calls
            // in reverse order.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
