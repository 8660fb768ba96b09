/*
 * Composable lambda that draws one segment as nested layout nodes: an outer column holding a row,
 * then a divider under that row. The row holds an uphill or downhill icon and an inner column,
 * where the title and subtitle are built into one two-style text and the segment's trips follow
 * through SegmentsScreenKt.SegmentData. Every node is emitted with the same steps: read P, n() and
 * the materialized modifier, call Z(), create with m(createNode) or call i0(), then set the
 * policy, the locals, the hash if needed and the modifier. The three Z() calls are matched by
 * three r(true) calls in reverse order, so adding or moving a node means keeping that pairing.
 */
package com.quanoria.android.apps.activitydetailssegments

import alignment.Alignments
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.t0_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.material3.h2
import androidx.compose.material3.m2_2
import androidx.compose.material3.o2_2
import androidx.compose.material3.p_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.text.k0_2
import com.quanoria.android.apps.webcam.coredesignsystem.theme.AppColors
import com.google.android.gms.internal.consent_sdk.g0_2
import composeutil.NodeUpdater
import images.ImageResources
import resources.R
import scaling.ContentScales
import segment.Segment

internal class SegmentItemContent(val data: Segment) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val skipping = composer as ComposerImpl
            if (skipping.A()) {
                skipping.P()
                return
            }
        }
        val modifier = Modifier
        // segment is a local alias of data; every read below goes through it.
        val segment = data

        // Outer column node
        val columnArrangement = i_2.c
        val columnAlignment = Alignments.start
        // columnArrangement and columnAlignment are reused later for the inner column, which
        // computes its own policy from them.
        val columnPolicy = r_2.a(columnArrangement, columnAlignment, composer, 0)
        val composerImpl = composer as ComposerImpl
        // The hash is read before the node starts so it can be compared with K() once the node
        // exists.
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.n()
        val columnModifier = androidx.compose.ui.j_2.e(composer, modifier)
        val createNode = androidx.compose.ui.node.f_2.b
        // hasApplier is computed once and reused for all three nodes; when it is false, g0_2.E()
        // runs before each node starts.
        val hasApplier = composerImpl.a is Applier<*>
        if (!hasApplier) {
            g0_2.E()
        }
        composerImpl.Z()
        // The O flag picks m(createNode) over i0(), and the same flag also forces the hash write
        // below.
        if (composerImpl.O) {
            composerImpl.m(createNode)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.f_2.f
        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.f_2.e
        NodeUpdater.set(composer, columnLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.f_2.i
        // The hash is written when O is true or when K() differs from the value read earlier, for
        // example K() returning 7 against a columnHash of 9.
        if (composerImpl.O || composerImpl.K() != columnHash) {
            android.support.v4.media.session.a_2.v(columnHash, composerImpl, columnHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.f_2.c
        NodeUpdater.set(composer, columnModifier, setModifier)

        // Row node holding the icon and the texts
        val rowModifier = x0_2.g(modifier)
        // Unlike both columns, which pass 0, the row's policy call passes 54 along with the 12f
        // value and vertical centering.
        val rowPolicy = t0_2.a(i_2.g(12f), Alignments.centerVertically, composer, 54)
        val rowHash = composerImpl.P
        val rowLocals = composerImpl.n()
        val materializedRowModifier = androidx.compose.ui.j_2.e(composer, rowModifier)
        if (!hasApplier) {
            g0_2.E()
        }
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(createNode)
        } else {
            composerImpl.i0()
        }
        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, rowLocals, setLocals)
        if (composerImpl.O || composerImpl.K() != rowHash) {
            android.support.v4.media.session.a_2.v(rowHash, composerImpl, rowHash, setKeyHash)
        }
        NodeUpdater.set(composer, materializedRowModifier, setModifier)

        // isUphill true selects ico_geo_uphill and false selects ico_geo_downhill; there is no
        // third icon.
        val icon = ImageResources.painter(
            if (segment.isUphill) {
                R.drawable.ico_geo_uphill
            } else {
                R.drawable.ico_geo_downhill
            },
            composer,
            0
        )
        val iconScale = ContentScales.iconScale
        val colorScheme = androidx.compose.material3.r_2.a
        // The tint is read through l(colorScheme) during each composition, so it follows whatever
        // p_2 value is current at that point.
        val iconTint = androidx.compose.ui.focus.f_2.d(5, (composerImpl.l(colorScheme) as p_2).o)
        // The icon gets null as its second argument and a modifier chain that applies 52f through
        // x0_2.o and then 8f through j_2.s; 25016 and 40 are passed unchanged.
        androidx.compose.foundation.e_2.c(
            icon,
            null,
            androidx.compose.foundation.layout.j_2.s(x0_2.o(modifier, 52f), 8f, 0.0f, 0.0f, 0.0f, 14),
            null,
            iconScale,
            0.0f,
            iconTint,
            composer,
            25016,
            40
        )

        // Inner column node with the texts and the trips
        val innerColumnModifier = x0_2.g(modifier)
        // The inner column repeats the outer column's arrangement and alignment but gets a
        // modifier of its own from x0_2.g.
        val innerColumnPolicy = r_2.a(columnArrangement, columnAlignment, composer, 0)
        val innerColumnHash = composerImpl.P
        val innerColumnLocals = composerImpl.n()
        val materializedInnerColumnModifier = androidx.compose.ui.j_2.e(composer, innerColumnModifier)
        if (!hasApplier) {
            g0_2.E()
        }
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(createNode)
        } else {
            composerImpl.i0()
        }
        NodeUpdater.set(composer, innerColumnPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, innerColumnLocals, setLocals)
        if (composerImpl.O || composerImpl.K() != innerColumnHash) {
            android.support.v4.media.session.a_2.v(innerColumnHash, composerImpl, innerColumnHash, setKeyHash)
        }
        NodeUpdater.set(composer, materializedInnerColumnModifier, setModifier)

        // Group 1731832320 wraps only the text building and is closed with r(false) before the
        // text is drawn.
        composerImpl.V(1731832320)
        val builder = androidx.compose.ui.text.d_2()
        val typography = o2_2.a
        val titleBaseStyle = (composerImpl.l(typography) as m2_2).h
        val titleWeight = androidx.compose.ui.text.font.o_2.j
        // Both styles start from the same h entry of the typography; they differ in weight (o_2.j
        // for the title, o_2.g for the subtitle) and in color.
        val titleStyle = k0_2.a(16777210, (composerImpl.l(colorScheme) as p_2).q, 0L, 0L, 0L, null, null, titleBaseStyle, null, titleWeight, null)
        val subtitleBaseStyle = (composerImpl.l(typography) as m2_2).h
        val subtitleWeight = androidx.compose.ui.text.font.o_2.g
        // The subtitle color is the title's q color passed through v_2.b with 0.7f.
        val subtitleStyle = k0_2.a(16777210, v_2.b((composerImpl.l(colorScheme) as p_2).q, 0.7f), 0L, 0L, 0L, null, null, subtitleBaseStyle, null, subtitleWeight, null)
        // The trailing space keeps the two spans apart, so a title "Ridge" and a subtitle "2 km"
        // read "Ridge 2 km".
        builder.b(androidx.compose.ui.text.g_2.a(segment.title + " ", titleStyle.a))
        builder.b(androidx.compose.ui.text.g_2.a(segment.subtitle, subtitleStyle.a))
        val text = builder.c()
        composerImpl.r(false)
        // The combined text is drawn once, inside the inner column and ahead of the trips.
        h2.c(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142)
        // Trips render in the same inner column below the text; 56 and 0 are passed unchanged.
        SegmentsScreenKt.SegmentData(segment.trips, x0_2.g(modifier), composer, 56, 0)
        // The first r(true) closes the inner column and the second closes the row, in reverse
        // order of their Z() calls.
        composerImpl.r(true)
        composerImpl.r(true)

        // Divider below the row
        val dividerModifier = x0_2.h(x0_2.g(modifier), 4f)
        composerImpl.V(2066956151)
        // isHighlighted selects AppColors.highlight; otherwise the scheme's q color goes through
        // v_2.b with 0.1f, where the subtitle uses 0.7f.
        val dividerColor = if (segment.isHighlighted) {
            AppColors.highlight
        } else {
            v_2.b((composerImpl.l(colorScheme) as p_2).q, 0.1f)
        }
        composerImpl.r(false)
        androidx.compose.foundation.layout.n_2.a(androidx.compose.foundation.e_2.g(dividerModifier, dividerColor), composer, 0)
        // Closes the outer column, the first node opened in this lambda.
        composerImpl.r(true)
    }
}
