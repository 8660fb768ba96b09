/*
 * Content handed to AdsScreen by HistoryScreenBody. Unless it returns early, it opens a Box node
 * on x0_2.c using the same node steps as HistoryScreenBody. It then emits HistoryContent inside
 * with the captured showProgress and callbacks.
 */
package com.quanoria.android.apps.history

import com.quanoria.android.apps.history.HistoryScreenKt.HistoryContent
import alignment.Alignments
import androidx.compose.foundation.layout.n_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.e_2
import androidx.compose.runtime.o_2
import com.google.android.gms.internal.consent_sdk.g0_2
import util.Helpers

internal class HistoryScreenBodyContent(
    private val showProgress: Boolean,
    private val onGoToDetails: (String) -> Unit,
    private val onGoToPremium: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Returns early after P() only when changed and 0b1011 equals 0b0010 and A() is true. A
        // changed of 2 or 6 matches; 3 or 10 does not.
        if ((changed and 0b1011) == 0b0010 && (composer as o_2).A()) {
            (composer as o_2).P()
            return
        }
        // The same x0_2.c value serves both this Box and the modifier given to HistoryContent.
        val modifier = x0_2.c

        // Box node: measure policy, composition locals, key hash and modifier are set on the node.
        val measurePolicy = n_2.e(Alignments.boxAlignment, false)
        val composerImpl = composer as o_2
        // Compared with K() below. If they differ, or O is true, the hash is written to f_2.i.
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val materializedModifier = androidx.compose.ui.j_2.e(composer, modifier)
        val constructor = androidx.compose.ui.node.f_2.b
        if (composerImpl.a !is e_2) {
            // Reports an invalid applier by throwing.
            g0_2.E()
        }
        composerImpl.Z()
        // When O is true, m receives constructor; otherwise i0() runs. O also forces the key-hash
        // write.
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.i0()
        }
        Helpers.setNodeValue(composer, measurePolicy, androidx.compose.ui.node.f_2.f)
        Helpers.setNodeValue(composer, localMap, androidx.compose.ui.node.f_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.f_2.i
        if (composerImpl.O || composerImpl.K() != compoundKeyHash) {
            android.support.v4.media.session.a_2.v(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        Helpers.setNodeValue(composer, materializedModifier, androidx.compose.ui.node.f_2.c)
        // HistoryContent gets 3072 and 0 as its last two Int arguments. HistoryContentRecomposer
        // instead passes its stored values through x_2.x.
        HistoryContent(showProgress, onGoToDetails, onGoToPremium, modifier, composer, 3072, 0)
        // Follows HistoryContent, so the content is emitted between Z() and this call.
        composerImpl.r(true)
    }
}
