/*
 * Lays out the web panel screen body as two nested boxes: an outer one that draws the background
 * image, and an inner one that holds WebPanelContent. The click handlers are wrapped so that each
 * tap logs an analytics event first. Both boxes follow the same sequence of composer calls, and
 * the inner box reuses the constructor, setters and hasApplier values taken while the outer box
 * was built, so the outer sequence has to run first.
 */
package com.quanoria.android.apps.webpanel

import alignment.Alignments
import androidx.compose.foundation.layout.g1_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.e_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.c0_2
import androidx.compose.ui.j_2
import androidx.compose.ui.node.f_2
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger
import com.google.android.gms.internal.consent_sdk.g0_2
import images.ImageResources
import res.DrawableRes
import scale.ContentScales
import util.CommonUtils

/**
 * Logs ActionWebPanelShare before running onShare, so the event is recorded even if the callback
 * throws.
 */
private class WebPanelScreenShareClick(
    private val onShare: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        AnalyticsLogger.instance.logEvent("ActionWebPanelShare")
        onShare.invoke()
    }
}

/**
 * Logs ActionWebPanelVisit before running onVisit, the same way the share wrapper does.
 */
private class WebPanelScreenVisitClick(
    private val onVisit: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        AnalyticsLogger.instance.logEvent("ActionWebPanelVisit")
        onVisit.invoke()
    }
}

/**
 * Receives innerPadding from its caller and uses it to offset the inner box, while the background
 * fills the outer box.
 */
private class WebPanelScreenBody(
    private val modifier: Modifier,
    private val onShare: () -> Unit,
    private val onVisit: () -> Unit,
) : (m0_2, Composer, Int) -> Unit {
    override fun invoke(
        innerPadding: m0_2,
        composer: Composer,
        flags: Int,
    ) {
        // If none of the 0xe bits are set, g(innerPadding) decides the value: 0x4 when it returns
        // true, 0x2 otherwise. For example, flags 0 with g false gives dirty 0x2.
        val dirty =
            if ((flags and 0xe) == 0x0) {
                flags or (if ((composer as o_2).g(innerPadding)) 0x4 else 0x2)
            } else {
                flags
            }
        // Only dirty values whose masked bits equal 0x12 can return early, and only when A() is
        // true. Flags 0x12 keeps 0x12 (its 0xe bits are 0x2), so it qualifies; 0x2 does not.
        if ((dirty and 0x5b) == 0x12) {
            val skippingComposer = composer as o_2
            if (skippingComposer.A()) {
                skippingComposer.P()
                return
            }
        }

        // Outer box holding the background image
        val alignment = Alignments.topStart
        val outerPolicy = n_2.e(alignment, false)
        val composerImpl = composer as o_2
        val outerKeyHash = composerImpl.P
        val outerLocals = composerImpl.n()
        val outerModifier = j_2.e(composer, modifier)
        val constructor = f_2.b
        val hasApplier = composerImpl.a is e_2
        // g0_2.E() is called when composerImpl.a is not an e_2, and building the box continues
        // afterwards either way.
        if (!hasApplier) {
            g0_2.E()
        }
        composerImpl.Z()
        // O chooses between m(constructor) and i0(); the same switch is used again for the inner
        // box.
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy = f_2.f
        CommonUtils.update(composer, outerPolicy, setMeasurePolicy)
        val setLocals = f_2.e
        CommonUtils.update(composer, outerLocals, setLocals)
        val setKeyHash = f_2.i
        // The key hash is written when O is true or when K() no longer matches the P value read
        // before Z().
        if (composerImpl.O || composerImpl.K() != outerKeyHash) {
            android.support.v4.media.session.a_2.v(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
        }
        val setModifier = f_2.c
        CommonUtils.update(composer, outerModifier, setModifier)
        val background = ImageResources.painter(DrawableRes.premium_bg, composer, 0)
        val backgroundScale = ContentScales.backgroundScale
        // The painter is drawn with a null description and backgroundScale, and the integers 25016
        // and 104 are passed through unchanged.
        androidx.compose.foundation.e_2.c(background, null, x0_2.c, null, backgroundScale, 0.0f, null, composer, 25016, 104)

        // Inner box below the top padding, holding the panel content
        val innerModifier =
            x0_2.e(
                g1_2.a(
                    androidx.compose.foundation.layout.j_2.s(Modifier, 0.0f, innerPadding.d(), 0.0f, 0.0f, 13),
                    innerPadding,
                ),
            )
        // The inner box uses the same topStart alignment, so the content is anchored at the
        // top-left of the padded area.
        val innerPolicy = n_2.e(alignment, false)
        val innerKeyHash = composerImpl.P
        val innerLocals = composerImpl.n()
        val innerMaterialized = j_2.e(composer, innerModifier)
        if (!hasApplier) {
            g0_2.E()
        }
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.i0()
        }
        CommonUtils.update(composer, innerPolicy, setMeasurePolicy)
        CommonUtils.update(composer, innerLocals, setLocals)
        if (composerImpl.O || composerImpl.K() != innerKeyHash) {
            android.support.v4.media.session.a_2.v(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
        }
        // c0_2.z finishes setting the inner modifier and returns whether onShare changed under key
        // 603014100.
        val shareChanged = c0_2.z(composer, innerMaterialized, setModifier, composerImpl, 603014100, onShare)
        var shareClick = composerImpl.K()
        val empty = androidx.compose.runtime.j_2.a
        // A new share wrapper is built and stored with f0 only when onShare changed or the slot
        // still holds the empty marker; otherwise the stored wrapper is reused.
        if (shareChanged || shareClick === empty) {
            shareClick = WebPanelScreenShareClick(onShare)
            composerImpl.f0(shareClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onShareClick = shareClick as () -> Unit
        composerImpl.r(false)
        composerImpl.V(603018996)
        // The visit wrapper follows the same pattern, opening with V(603018996) and detecting
        // changes with g(onVisit).
        val visitChanged = composerImpl.g(onVisit)
        var visitClick = composerImpl.K()
        if (visitChanged || visitClick === empty) {
            visitClick = WebPanelScreenVisitClick(onVisit)
            composerImpl.f0(visitClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onVisitClick = visitClick as () -> Unit
        composerImpl.r(false)
        // The null modifier and mask 4 leave WebPanelContent's modifier at its default.
        WebPanelScreenKt.WebPanelContent(onShareClick, onVisitClick, null, composer, 0, 4)
        // Two r(true) calls end the body, one for each of the two box sequences opened with Z()
        // above.
        composerImpl.r(true)
        composerImpl.r(true)
    }
}
