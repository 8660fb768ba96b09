/*
 * Builds a scaffold body: the modifier is adjusted with the scaffold padding, and an outer box
 * hosts AdsScreen, whose content lambda builds an inner box. The captured items decide the inner
 * content: null shows NoMatchesScreen, an empty list shows AppLoadingWheel, and a non-empty list
 * shows ParkResortsContent. Both boxes run the same node steps and each ends with r(true).
 */
package com.quanoria.android.barometer.parkresorts

import com.quanoria.android.barometer.parkresorts.ParkResortsScreenKt.NoMatchesScreen
import com.quanoria.android.barometer.parkresorts.ParkResortsScreenKt.ParkResortsContent
import alignment.Alignments
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.g1_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.foundation.layout.q_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.f_2
import com.quanoria.android.apps.uiads.AdsComposablesKt.AdsScreen
import com.quanoria.android.apps.webcam.coredesignsystem.component.AppLoadingWheel
import com.google.android.gms.internal.consent_sdk.g0_2
import com.google.android.gms.internal.wearable.v0_2
import app.trails.model.ParkResortList
import updater.NodeUpdater

internal class ParkResortsScreenScaffoldContent(
    private val modifier: Modifier,
    private val items: List<ParkResortList>?,
    private val onClick: (ParkResortList) -> Unit
) : Function3<PaddingValues, Composer, Int, Unit> {
	override fun invoke(scaffoldPadding: PaddingValues, composer: Composer, i1: Int) {
		var changed = i1
		// Bits 1 and 2 come from g(scaffoldPadding) only when the caller left them at 0: 4 if the
		// call returns true, else 2.
		if ((i1 and 14) == 0) {
			changed = i1 or if (((composer as ComposerImpl).g(scaffoldPadding))) 4 else 2
		}
		// Mask 91 keeps bits 0, 1, 3, 4 and 6, and the skip needs just bits 1 and 4 of these, plus
		// A() returning true; for example 146 and 91 = 18.
		if ((changed and 91) == 18 && (composer as ComposerImpl).A()) {
			(composer as ComposerImpl).P()
		} else {
			// Mask 13 is 1 + 4 + 8, the positions of the three 0.0f values among the four numbers,
			// so only scaffoldPadding.d() is explicit. g1_2.a then takes the whole PaddingValues.
			val paddedModifier = x0_2.e(g1_2.a(j_2.s(modifier, 0.0f, scaffoldPadding.d(), 0.0f, 0.0f, 13), scaffoldPadding))
			val resortItems = this.items
			val resortClick = this.onClick
			// Box layout node that hosts the ad-wrapped content
			val measurePolicy = n_2.e(Alignments.topStart, false)
			val currentCompositeKeyHash = (composer as ComposerImpl).P
			val localMap = composer.n()
			val materializedModifier = androidx.compose.ui.j_2.e(composer, paddedModifier)
			val nodeFactory = f_2.b
			if (composer.a is Applier<*>) {
				composer.Z()
				if (composer.O) {
					composer.m(nodeFactory)
				} else {
					composer.i0()
				}
				NodeUpdater.set(composer, measurePolicy, f_2.f)
				NodeUpdater.set(composer, localMap, f_2.e)
				val setCompositeKeyHash = f_2.i
				// The hash is written when composer.O is true or when K() differs from the value
				// read into currentCompositeKeyHash above.
				if (composer.O || composer.K() != currentCompositeKeyHash) {
					android.support.v4.media.session.a_2.v(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
				}
				NodeUpdater.set(composer, materializedModifier, f_2.c)
				// The lambda given to AdsScreen captures resortItems and resortClick from the
				// enclosing scope and builds the inner box.
				AdsScreen(6, 2, composer, null, v0_2.X(618367283, { composer: Composer, i: Int ->
					if ((i and 11) == 2 && (composer as ComposerImpl).A()) {
						(composer as ComposerImpl).P()
					} else {
						val fillModifier = x0_2.c
						// Inner box that shows the empty state, the loader or the list
						val innerMeasurePolicy = n_2.e(Alignments.topStart, false)
						val innerCompositeKeyHash = (composer as ComposerImpl).P
						val innerLocalMap = composer.n()
						val innerMaterializedModifier = androidx.compose.ui.j_2.e(composer, fillModifier)
						val innerNodeFactory = f_2.b
						if (composer.a is Applier<*>) {
							composer.Z()
							if (composer.O) {
								composer.m(innerNodeFactory)
							} else {
								composer.i0()
							}
							NodeUpdater.set(composer, innerMeasurePolicy, f_2.f)
							NodeUpdater.set(composer, innerLocalMap, f_2.e)
							val innerSetCompositeKeyHash = f_2.i
							if (composer.O || composer.K() != innerCompositeKeyHash) {
								android.support.v4.media.session.a_2.v(innerCompositeKeyHash, composer, innerCompositeKeyHash, innerSetCompositeKeyHash)
							}
							NodeUpdater.set(composer, innerMaterializedModifier, f_2.c)
							val boxScope = q_2.a
							// Null items go to NoMatchesScreen with default mask 1, the bit of its
							// single null modifier.
							if (resortItems == null) {
								composer.V(-60802728)
								NoMatchesScreen(null, composer, 0, 1)
								composer.r(false)
							} else {
								composer.V(-60714316)
								// A non-null but empty list shows the loading wheel; mask 12 (4 +
								// 8) lines up with the 0.0f and 0L arguments.
								if (resortItems.isEmpty()) {
									composer.V(-60680464)
									AppLoadingWheel("", boxScope.a(Modifier, Alignments.boxAlignment), 0.0f, 0L, composer, 6, 12)
									composer.r(false)
								} else {
									composer.V(-60410361)
									// Only a non-empty list reaches this call, and the list reuses
									// the inner box's fill modifier.
									ParkResortsContent(resortItems, resortClick, fillModifier, composer, 392, 0)
									composer.r(false)
								}
								// This pairs with V(-60714316), so on every path each V call has
								// exactly one matching r(false).
								composer.r(false)
							}
							composer.r(true)
						} else {
							g0_2.E()
						}
					}
				}, composer))
				composer.r(true)
			} else {
				g0_2.E()
			}
		}
	}
}
