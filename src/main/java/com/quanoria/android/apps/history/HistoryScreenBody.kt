/*
 * Draws the body for a given innerPadding. Unless it returns early, it sets up a Box node whose
 * modifier combines the caller's modifier with that padding, then emits AdsScreen with
 * HistoryScreenBodyContent as content. Only showProgress and the two navigation callbacks travel
 * inward.
 */
package com.quanoria.android.apps.history

import alignment.Alignments
import androidx.compose.foundation.layout.g1_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.e_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.uiads.AdsComposablesKt.AdsScreen
import com.google.android.gms.internal.consent_sdk.g0_2
import com.google.android.gms.internal.wearable.v0_2
import util.Helpers

internal class HistoryScreenBody(
    private val modifier: Modifier,
    private val showProgress: Boolean,
    private val onGoToDetails: (String) -> Unit,
    private val onGoToPremium: () -> Unit,
) : (m0_2, Composer, Int) -> Unit {
    override fun invoke(innerPadding: m0_2, composer: Composer, changed: Int) {
        var changed = changed

        // When changed and 0b1110 is 0, g(innerPadding) sets the bits: 4 if true, 2 if false. So a
        // changed of 0 becomes 4 or 2.
        if (changed and 0b1110 == 0) {
            changed = changed or if ((composer as o_2).g(innerPadding)) 4 else 2
        }
        // Returns early after P() only if changed and 0b1011011 equals 0b10010 and A() is true. A
        // changed of 18 matches; 2 or 4 alone do not.
        if (changed and 0b1011011 == 0b10010 && (composer as o_2).A()) {
            (composer as o_2).P()
            return
        }
        // The caller's modifier, innerPadding.d() and innerPadding itself are combined through
        // j_2.s, g1_2.a and x0_2.e, innermost first.
        val composable = x0_2.e(g1_2.a(j_2.s(modifier, 0.0F, innerPadding.d(), 0.0F, 0.0F, 13), innerPadding))

        // Box node: measure policy, composition locals, key hash and modifier are set on the node.
        val measurePolicy = n_2.e(Alignments.boxAlignment, false)
        val composerImpl = composer as o_2
        // Read before Z(), then compared with K() further down to decide whether the key hash is
        // written.
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val materializedModifier = androidx.compose.ui.j_2.e(composer, composable)
        val constructor = androidx.compose.ui.node.f_2.b
        if (composerImpl.a !is e_2) {
            // Reports an invalid applier by throwing.
            g0_2.E()
        }
        composerImpl.Z()
        // When O is true, m receives constructor; otherwise i0() runs. O also forces the key-hash
        // write below.
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.i0()
        }
        // The values go to f_2.f, then f_2.e, then the key hash, and f_2.c for the modifier comes
        // last.
        Helpers.setNodeValue(composer, measurePolicy, androidx.compose.ui.node.f_2.f)
        Helpers.setNodeValue(composer, localMap, androidx.compose.ui.node.f_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.f_2.i
        if (composerImpl.O || composerImpl.K() != compoundKeyHash) {
            android.support.v4.media.session.a_2.v(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        Helpers.setNodeValue(composer, materializedModifier, androidx.compose.ui.node.f_2.c)
        // AdsScreen receives 6, 2, the composer, null, and HistoryScreenBodyContent wrapped by
        // v0_2.X together with the composer.
        AdsScreen(
            6,
            2,
            composer,
            null,
            v0_2.X(
                1099551235,
                HistoryScreenBodyContent(
                    showProgress = showProgress,
                    onGoToDetails = onGoToDetails,
                    onGoToPremium = onGoToPremium,
                ),
                composer,
            ),
        )
        // Runs only after AdsScreen returns. The early-return path reaches neither Z() nor this
        // call.
        composerImpl.r(true)
    }
}
