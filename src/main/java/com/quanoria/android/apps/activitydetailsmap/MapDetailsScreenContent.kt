/*
 * Runs as a padding-aware body lambda. It records whether the padding changed, derives a modifier
 * from it, and then creates or reuses one layout node whose content is an AdsScreen. The branch
 * inside AdsScreen reads the captured state on each composition. The content branch keeps a chart
 * listener in the composition's remembered-value slot, so the same instance survives
 * recompositions until onChartTypeSelected changes. startReusableNode and endNode bracket all the
 * node work and must stay paired.
 */
package com.quanoria.android.apps.activitydetailsmap

import alignment.Alignments
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.g1_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.material3.h2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.quanoria.android.apps.uiads.AdsComposablesKt
import com.quanoria.android.apps.webcam.coredesignsystem.component.AppLoadingWheel
import com.google.android.gms.internal.consent_sdk.g0_2
import com.google.android.gms.internal.wearable.v0_2
import com.tallelix.coreui.Display
import composenode.NodeUpdater

/**
 * Content lambda that places an ad container inside a box layout node. Inside it, the state
 * selects a loading wheel, the map details, or the error's description.
 */
internal class MapDetailsScreenContent(
    private val modifier: Modifier,
    private val state: ActivityDetailsMapState,
    private val display: Display,
    private val onChartTypeSelected: Function1<ChartMode, Unit>,
    private val onSelectedTripPointId: Function1<Long, Unit>,
    private val onGoToPremium: Function0<Unit>
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var changedFlags = changed
        // When no bits for paddingValues were supplied (the value masked by 14 is zero), the
        // composer is asked whether it changed. The answer is recorded as 4 if it changed and 2 if
        // it did not.
        if (changedFlags and 14 == 0) {
            changedFlags = changedFlags or if (composer.changed(paddingValues)) 4 else 2
        }
        // Example: changed 16 with unchanged padding becomes 18, which matches, so the body skips
        // if the composer allows it. With changed padding it becomes 20, which masks to 16, so the
        // body runs.
        if ((changedFlags and 91 == 18) && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Built from the captured modifier and paddingValues, then materialised against the
        // composer below before it is set on the node.
        val contentModifier = x0_2.e(
            g1_2.a(
                j_2.s(modifier, 0.0f, paddingValues.d(), 0.0f, 0.0f, 13),
                paddingValues
            )
        )

        // Layout node with a box measure policy that hosts the ads container
        val measurePolicy = n_2.e(Alignments.topStart, false)
        // Both values are written onto the node below. The key hash is also compared with the
        // remembered value to decide whether it needs rewriting.
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = androidx.compose.ui.j_2.e(composer, contentModifier)
        val factory = ComposeUiNode.Constructor
        if (composer.applier !is Applier<*>) {
            g0_2.E()
        }
        composer.startReusableNode()
        // A fresh node is built only while inserting. On recomposition the node already at this
        // position is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        // The key hash is written only on first insertion or when it differs from the remembered
        // value, so unchanged recompositions skip that update.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            android.support.v4.media.session.a_2.v(
                compositeKeyHash,
                composer as o_2,
                compositeKeyHash,
                ComposeUiNode.SetCompositeKeyHash
            )
        }
        NodeUpdater.set(composer, materializedModifier, ComposeUiNode.SetModifier)
        // The state branches below run inside the lambda handed to AdsScreen, not directly in this
        // node.
        AdsComposablesKt.AdsScreen(
            6,
            2,
            composer,
            null,
            v0_2.X(-2095456335, object : (Composer, Int) -> Unit {
                override fun invoke(contentComposer: Composer, contentChanged: Int) {
                    if ((contentChanged and 11 == 2) && contentComposer.skipping) {
                        contentComposer.skipToGroupEnd()
                        return
                    }
                    // An error shows its description; any other state than loading or content
                    // renders nothing inside the ad container.
                    if (state is ActivityDetailsMapLoading) {
                        val composerImpl = contentComposer as o_2
                        composerImpl.V(-1290213245)
                        AppLoadingWheel(
                            "",
                            x0_2.c,
                            0.0f,
                            0L,
                            contentComposer,
                            54,
                            12
                        )
                        composerImpl.r(false)
                    } else if (state is ActivityDetailsMapContent) {
                        val composerImpl = contentComposer as o_2
                        composerImpl.V(-1289905508)
                        val content = state
                        composerImpl.V(1205323296)
                        // The listener is rebuilt only when onChartTypeSelected has changed or the
                        // slot still holds Composer.Empty. Otherwise the stored instance is
                        // reused, so MapDetailsContent receives the same object across
                        // recompositions.
                        val callbackChanged = contentComposer.changed(onChartTypeSelected)
                        var listener = contentComposer.rememberedValue()
                        if (callbackChanged || listener == Composer.Empty) {
                            // Shows an ad before reporting and applying the selected chart type
                            listener = object : (ChartMode) -> Unit {
                                // Logging and onChartTypeSelected run inside the lambda handed to
                                // showAd, not at tap time.
                                override fun invoke(mode: ChartMode) {
                                    // Throws IllegalArgumentException if AdvertHelper.adsMain is
                                    // null at tap time.
                                    val adManager = requireNotNull(AdvertHelper.adsMain)
                                    adManager.showAd(null, null, object : () -> Unit {
                                        override fun invoke() {
                                            val type = mode.name
                                            // Uses the same event name and ChartType key as
                                            // BottomSheetChartTypeListener.
                                            AnalyticsLogger.logEvent("ActionChartType", mapOf("ChartType" to type))
                                            onChartTypeSelected(mode)
                                        }
                                    })
                                }
                            }
                            contentComposer.updateRememberedValue(listener)
                        }
                        composerImpl.r(false)
                        // The remembered value comes back untyped, hence the unchecked cast to the
                        // callback type when it is passed on.
                        @Suppress("UNCHECKED_CAST")
                        ActivityDetailsMapScreenKt.MapDetailsContent(
                            content.data,
                            content.isBoat,
                            display,
                            listener as (ChartMode) -> Unit,
                            onSelectedTripPointId,
                            onGoToPremium,
                            x0_2.c,
                            contentComposer,
                            1573384,
                            0
                        )
                        composerImpl.r(false)
                    } else if (state is ActivityDetailsMapError) {
                        val composerImpl = contentComposer as o_2
                        composerImpl.V(-1289499966)
                        // state.description is the only value this branch reads from the state;
                        // every other argument is a constant, zero or null.
                        h2.b(state.description, j_2.o(androidx.compose.ui.l_2.c, 24f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 48, 0, 131068)
                        composerImpl.r(false)
                    } else {
                        val composerImpl = contentComposer as o_2
                        composerImpl.V(-1289094424)
                        composerImpl.r(false)
                    }
                }
            }, composer)
        )
        // Closes the node opened by startReusableNode. Every node call above must fall between
        // these two calls.
        composer.endNode()
    }
}
