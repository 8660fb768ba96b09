/*
 * Emits the body of the data-source selection dialog directly on a ComposerImpl: an outer column
 * holding a title row, a column of three entries for GPS, Bluetooth device and TCP NMEA, and a
 * footer row with the dismiss button. Every layout node follows one sequence: start a reusable
 * node, create it on first insertion or reuse it later, then push measure policy,
 * composition-local map, key hash and modifier. Tapping an entry calls onTap with that entry's
 * DataSource, and the footer calls onDismiss. Only the entry equal to source gets the success
 * tint, and click lambdas are rebuilt only when their callback changes.
 */
package com.quanoria.android.barometer.datasource

import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.t0_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.material3.h2
import androidx.compose.material3.m2_2
import androidx.compose.material3.o2_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.graphics.vector.c0_2
import colors.ColorRes
import androidx.compose.ui.res.colorResource
import com.google.android.gms.internal.consent_sdk.g0_2
import com.google.android.gms.internal.wearable.v0_2
import kotlin.jvm.internal.Lambda
import strings.StringRes

/**
 * Captures the selection callback, the currently active source and the dismiss callback. As a
 * two-argument Lambda it fits a (Composer, Int) -> Unit content slot, and each invoke either
 * rebuilds or skips the whole body.
 */
internal class DataSourceSelectDialogContent(
    private val onTap: Function1<DataSource, Unit>,
    private val source: DataSource,
    private val onDismiss: () -> Unit,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // After masking with 0xb, a value of 2 allows skipping: flags 2 or 6 give 2 and may skip,
        // while flags 3 give 3 and always compose, because bit 0 is inside the mask.
        if ((flags and 0x0000_000b) == 2) {
            // The composer must be a ComposerImpl; this cast and the ones below throw
            // ClassCastException for any other Composer.
            val skippingComposer = composer as ComposerImpl
            if (skippingComposer.skipping) {
                // Skipping keeps what the previous pass emitted, so no node is touched and no
                // remembered lambda is reread or replaced.
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        val base = Modifier
        val background = androidx.compose.foundation.e_2.g(base, v_2.b(v_2.e, 0.3f))
        val horizontalPadding = 20f
        val paddedModifier = j_2.r(background, horizontalPadding, 28f, horizontalPadding, 12f)
        val columnArrangement = androidx.compose.foundation.layout.i_2.e
        val columnAlignment = n6.c_2.o
        val columnMeasurePolicy = r_2.a(columnArrangement, columnAlignment, composer, 0x0000_0036)
        val composerImpl = composer as ComposerImpl
        // The key hash and composition-local map are read before startReusableNode, so they belong
        // to the position where the column node is about to go; each nested node below reads its
        // own pair in the same way.
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocalMap = composerImpl.currentCompositionLocalMap
        val columnModifier = androidx.compose.ui.j_2.e(composer, paddedModifier)
        val nodeFactory = androidx.compose.ui.node.f_2.b
        // This check is computed once and reused for the header, options and footer nodes; the
        // entry rows instead check the composer that their own lambda receives.
        val hasApplier = composerImpl.applier is Applier<*>
        if (!hasApplier) {
            g0_2.E()
        }
        // On first composition (inserting) a fresh node comes from nodeFactory; on later passes
        // the node already stored at this position is reused, so it is updated rather than
        // replaced.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.f_2.f
        // These setter calls come after createNode or useNode, so they target the node just
        // started; each one pairs a value with its f_2 entry for rk.a_2.m0.
        rk.a_2.m0(composer, columnMeasurePolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.f_2.e
        rk.a_2.m0(composer, columnLocalMap, setLocalMap)
        val setKeyHash = androidx.compose.ui.node.f_2.i
        // The key hash is written only on insertion or when the stored value differs from
        // compoundKeyHash; a recomposition at the same position with an unchanged hash skips the
        // write.
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            android.support.v4.media.session.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.f_2.c
        rk.a_2.m0(composer, columnModifier, setModifier)

        // Title row
        val headerModifier = x0_2.g(base)
        val headerArrangement = androidx.compose.foundation.layout.i_2.a
        val rowAlignment = n6.c_2.k
        // rowAlignment is shared with the footer row, so changing it affects both rows.
        val headerMeasurePolicy = t0_2.a(headerArrangement, rowAlignment, composer, 0)
        val headerKeyHash = composerImpl.compoundKeyHash
        val headerLocalMap = composerImpl.currentCompositionLocalMap
        val headerMaterialized = androidx.compose.ui.j_2.e(composer, headerModifier)
        if (!hasApplier) {
            g0_2.E()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        rk.a_2.m0(composer, headerMeasurePolicy, setMeasurePolicy)
        rk.a_2.m0(composer, headerLocalMap, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != headerKeyHash) {
            android.support.v4.media.session.a_2.v(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
        }
        rk.a_2.m0(composer, headerMaterialized, setModifier)
        // headerScope and each entry row's rowScope are the same w0_2.a value, passed to v0_2.a
        // together with 1f.
        val headerScope = w0_2.a
        // The title text is resolved through g0_2.f0 from StringRes.data_source on every pass that
        // is not skipped.
        val title = g0_2.f0(StringRes.data_source, composer)
        // consume reads the current value of composition local o2_2.a. The cast to m2_2 throws if
        // another type is provided there. The title uses field g, while the entry labels use field
        // j.
        val titleStyle = (composerImpl.consume(o2_2.a) as m2_2).g
        val titlePadding = 16f
        // Only the text, the modifier built from titlePadding and titleStyle carry real values;
        // all other arguments are 0, 0L, false or null, with 0x30, 0 and 0xfffc as the trailing
        // flags.
        h2.b(
            title,
            j_2.s(j_2.s(base, titlePadding, 0f, 0f, 0f, 14), 0f, 0f, 0f, titlePadding, 7),
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composer,
            0x0000_0030,
            0,
            0x0000_fffc,
        )
        // The element built from headerScope and 1f comes after the title in the same row, as the
        // header's last child.
        j_2.c(androidx.compose.foundation.layout.v0_2.a(headerScope, base, 1f), composer)
        // Each node begun in this method with startReusableNode is followed by one r(true) before
        // the code moves to its next sibling; this one follows the header row, and the outer
        // column's comes last.
        composerImpl.r(true)

        // Source options
        val optionsAlignment = n6.c_2.n
        val optionsModifier = j_2.s(base, 0f, 8f, 0f, 0f, 13)
        // The options column uses i_2.c and n6.c_2.n rather than the outer column's i_2.e and
        // c_2.o.
        val optionsMeasurePolicy = r_2.a(androidx.compose.foundation.layout.i_2.c, optionsAlignment, composer, 48)
        val optionsKeyHash = composerImpl.compoundKeyHash
        val optionsLocalMap = composerImpl.currentCompositionLocalMap
        val optionsMaterialized = androidx.compose.ui.j_2.e(composer, optionsModifier)
        if (!hasApplier) {
            g0_2.E()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        rk.a_2.m0(composer, optionsMeasurePolicy, setMeasurePolicy)
        rk.a_2.m0(composer, optionsLocalMap, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != optionsKeyHash) {
            android.support.v4.media.session.a_2.v(optionsKeyHash, composerImpl, optionsKeyHash, setKeyHash)
        }
        rk.a_2.m0(composer, optionsMaterialized, setModifier)

        // On the first pass rememberedValue returns Composer.Empty, which forces the lambda to be
        // created. changed(onTap) is true whenever the caller passes a different onTap than last
        // time.
        composerImpl.V(524918963)
        val gpsTapChanged = composerImpl.changed(onTap)
        var gpsClick = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (gpsTapChanged || gpsClick === empty) {
            // The lambda captures onTap but not source, so a change of source alone keeps the same
            // lambda instance, while a new onTap instance rebuilds it.
            gpsClick = { onTap(DataSource.GPS) }
            composerImpl.updateRememberedValue(gpsClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onGpsClick = gpsClick as () -> Unit
        composerImpl.r(false)
        val gpsModifier = x0_2.g(base)
        // The optionPadding value of 4f is used by all three entries, so editing it affects all of
        // them at once.
        val optionPadding = 4f
        androidx.compose.material3.d_2.g(
            onGpsClick,
            j_2.q(gpsModifier, 0f, optionPadding, 1),
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            v0_2.X(
                1395220616,
                gpsRow@{ buttonScope: androidx.compose.foundation.layout.v0_2, rowComposer: Composer, rowChanged: Int ->
                    if ((rowChanged and 0x51) == 16) {
                        // Reached only when rowChanged masked with 0x51 equals 16: rowChanged 16
                        // or 20 gives 16 and may skip, while 17 gives 17 and always composes. If
                        // the composer is skipping, the row keeps its previous content and
                        // returns.
                        val skippingRowComposer = rowComposer as ComposerImpl
                        if (skippingRowComposer.skipping) {
                            skippingRowComposer.skipToGroupEnd()
                            return@gpsRow
                        }
                    }
                    val rowBase = Modifier
                    val rowModifier = x0_2.g(rowBase)
                    val labelAlignment = n6.c_2.l
                    val rowMeasurePolicy = t0_2.a(androidx.compose.foundation.layout.i_2.a, labelAlignment, rowComposer, 48)
                    val rowComposerImpl = rowComposer as ComposerImpl
                    val rowKeyHash = rowComposerImpl.compoundKeyHash
                    val rowLocalMap = rowComposerImpl.currentCompositionLocalMap
                    val rowMaterialized = androidx.compose.ui.j_2.e(rowComposer, rowModifier)
                    val rowFactory = androidx.compose.ui.node.f_2.b
                    // The row checks the applier of rowComposer, the composer its lambda receives,
                    // rather than the outer hasApplier.
                    if (rowComposerImpl.applier !is Applier<*>) {
                        g0_2.E()
                    }
                    rowComposerImpl.startReusableNode()
                    if (rowComposerImpl.inserting) {
                        rowComposerImpl.createNode(rowFactory)
                    } else {
                        rowComposerImpl.useNode()
                    }
                    rk.a_2.m0(rowComposer, rowMeasurePolicy, androidx.compose.ui.node.f_2.f)
                    rk.a_2.m0(rowComposer, rowLocalMap, androidx.compose.ui.node.f_2.e)
                    val rowSetKeyHash = androidx.compose.ui.node.f_2.i
                    if (rowComposerImpl.inserting || rowComposerImpl.rememberedValue() != rowKeyHash) {
                        android.support.v4.media.session.a_2.v(rowKeyHash, rowComposerImpl, rowKeyHash, rowSetKeyHash)
                    }
                    rk.a_2.m0(rowComposer, rowMaterialized, androidx.compose.ui.node.f_2.c)
                    val rowScope = w0_2.a
                    val label = g0_2.f0(StringRes.gps, rowComposer)
                    val labelStyle = (rowComposerImpl.consume(o2_2.a) as m2_2).j
                    // The label gets v0_2.a(rowScope, rowBase, 1f) as its modifier and h_2(3) from
                    // the text.style package; the icon comes after it in the row.
                    h2.b(
                        label,
                        androidx.compose.foundation.layout.v0_2.a(rowScope, rowBase, 1f),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        androidx.compose.ui.text.style.h_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        labelStyle,
                        rowComposer,
                        0,
                        0,
                        65020,
                    )
                    // All three entries use the same icon z9.b_2.w, the same scale h6.d_2.d and a
                    // 24f modifier; only the tint differs.
                    val icon = z9.b_2.w
                    val iconScale = h6.d_2.d
                    val iconModifier = x0_2.o(rowBase, 24f)
                    rowComposerImpl.V(-859438783)
                    // When source is GPS, this icon takes ColorRes.success. With BLUETOOTH or NMEA
                    // it takes v_2.b(v_2.e, 0.5f), and a source that matches none of the three
                    // leaves all three icons with that value.
                    val tint = if (source == DataSource.GPS) colorResource(ColorRes.success).value else v_2.b(v_2.e, 0.5f)
                    rowComposerImpl.r(false)
                    androidx.compose.foundation.e_2.d(icon, iconModifier, iconScale, androidx.compose.ui.focus.f_2.d(5, tint), rowComposer, 25008, 40)
                    // The row ends with r(true) after the icon, following the same one-per-node
                    // pattern as the outer nodes.
                    rowComposerImpl.r(true)
                },
                composer,
            ),
            composer,
            805_306_416,
            508,
        )

        // changed(onTap) is called again for the Bluetooth lambda. Each call compares against its
        // own stored copy, so one entry's rebuild does not depend on another's.
        composerImpl.V(524963833)
        val bluetoothTapChanged = composerImpl.changed(onTap)
        var bluetoothClick = composerImpl.rememberedValue()
        if (bluetoothTapChanged || bluetoothClick === empty) {
            // Same as GPS but passes DataSource.BLUETOOTH; source is again not captured.
            bluetoothClick = { onTap(DataSource.BLUETOOTH) }
            composerImpl.updateRememberedValue(bluetoothClick)
        }
        // The modifier comes from c0_2.g, which receives composerImpl, false, base and
        // optionPadding, whereas the GPS entry called r(false) and built its modifier with x0_2.g
        // and j_2.q.
        @Suppress("UNCHECKED_CAST")
        androidx.compose.material3.d_2.g(
            bluetoothClick as () -> Unit,
            c0_2.g(composerImpl, false, base, 0f, optionPadding, 1),
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            v0_2.X(
                1220263487,
                bluetoothRow@{ buttonScope: androidx.compose.foundation.layout.v0_2, rowComposer: Composer, rowChanged: Int ->
                    if ((rowChanged and 0x51) == 16) {
                        // Same skip rule as the GPS row: rowChanged masked with 0x51 must equal 16
                        // before the composer's skipping flag is consulted.
                        val skippingRowComposer = rowComposer as ComposerImpl
                        if (skippingRowComposer.skipping) {
                            skippingRowComposer.skipToGroupEnd()
                            return@bluetoothRow
                        }
                    }
                    val rowBase = Modifier
                    val rowModifier = x0_2.g(rowBase)
                    val labelAlignment = n6.c_2.l
                    val rowMeasurePolicy = t0_2.a(androidx.compose.foundation.layout.i_2.a, labelAlignment, rowComposer, 48)
                    val rowComposerImpl = rowComposer as ComposerImpl
                    val rowKeyHash = rowComposerImpl.compoundKeyHash
                    val rowLocalMap = rowComposerImpl.currentCompositionLocalMap
                    val rowMaterialized = androidx.compose.ui.j_2.e(rowComposer, rowModifier)
                    val rowFactory = androidx.compose.ui.node.f_2.b
                    if (rowComposerImpl.applier !is Applier<*>) {
                        g0_2.E()
                    }
                    rowComposerImpl.startReusableNode()
                    if (rowComposerImpl.inserting) {
                        rowComposerImpl.createNode(rowFactory)
                    } else {
                        rowComposerImpl.useNode()
                    }
                    rk.a_2.m0(rowComposer, rowMeasurePolicy, androidx.compose.ui.node.f_2.f)
                    rk.a_2.m0(rowComposer, rowLocalMap, androidx.compose.ui.node.f_2.e)
                    val rowSetKeyHash = androidx.compose.ui.node.f_2.i
                    if (rowComposerImpl.inserting || rowComposerImpl.rememberedValue() != rowKeyHash) {
                        android.support.v4.media.session.a_2.v(rowKeyHash, rowComposerImpl, rowKeyHash, rowSetKeyHash)
                    }
                    rk.a_2.m0(rowComposer, rowMaterialized, androidx.compose.ui.node.f_2.c)
                    val rowScope = w0_2.a
                    // The label comes from StringRes.bluetooth_device; the rest of this row
                    // mirrors the GPS row.
                    val label = g0_2.f0(StringRes.bluetooth_device, rowComposer)
                    val labelStyle = (rowComposerImpl.consume(o2_2.a) as m2_2).j
                    h2.b(
                        label,
                        androidx.compose.foundation.layout.v0_2.a(rowScope, rowBase, 1f),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        androidx.compose.ui.text.style.h_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        labelStyle,
                        rowComposer,
                        0,
                        0,
                        65020,
                    )
                    val icon = z9.b_2.w
                    val iconScale = h6.d_2.d
                    val iconModifier = x0_2.o(rowBase, 24f)
                    rowComposerImpl.V(-859393305)
                    // The icon is highlighted with ColorRes.success only when source is BLUETOOTH.
                    val tint = if (source == DataSource.BLUETOOTH) colorResource(ColorRes.success).value else v_2.b(v_2.e, 0.5f)
                    rowComposerImpl.r(false)
                    androidx.compose.foundation.e_2.d(icon, iconModifier, iconScale, androidx.compose.ui.focus.f_2.d(5, tint), rowComposer, 25008, 40)
                    rowComposerImpl.r(true)
                },
                composer,
            ),
            composer,
            805_306_416,
            508,
        )

        composerImpl.V(525009492)
        val nmeaTapChanged = composerImpl.changed(onTap)
        var nmeaClick = composerImpl.rememberedValue()
        // The lambda is rebuilt on the first pass or when onTap changes; the stored lambda passes
        // DataSource.NMEA.
        if (nmeaTapChanged || nmeaClick === empty) {
            nmeaClick = { onTap(DataSource.NMEA) }
            composerImpl.updateRememberedValue(nmeaClick)
        }
        @Suppress("UNCHECKED_CAST")
        androidx.compose.material3.d_2.g(
            nmeaClick as () -> Unit,
            c0_2.g(composerImpl, false, base, 0f, optionPadding, 1),
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            v0_2.X(
                1854562496,
                nmeaRow@{ buttonScope: androidx.compose.foundation.layout.v0_2, rowComposer: Composer, rowChanged: Int ->
                    if ((rowChanged and 0x51) == 16) {
                        val skippingRowComposer = rowComposer as ComposerImpl
                        if (skippingRowComposer.skipping) {
                            skippingRowComposer.skipToGroupEnd()
                            return@nmeaRow
                        }
                    }
                    val rowBase = Modifier
                    val rowModifier = x0_2.g(rowBase)
                    val labelAlignment = n6.c_2.l
                    val rowMeasurePolicy = t0_2.a(androidx.compose.foundation.layout.i_2.a, labelAlignment, rowComposer, 48)
                    val rowComposerImpl = rowComposer as ComposerImpl
                    val rowKeyHash = rowComposerImpl.compoundKeyHash
                    val rowLocalMap = rowComposerImpl.currentCompositionLocalMap
                    val rowMaterialized = androidx.compose.ui.j_2.e(rowComposer, rowModifier)
                    val rowFactory = androidx.compose.ui.node.f_2.b
                    if (rowComposerImpl.applier !is Applier<*>) {
                        g0_2.E()
                    }
                    rowComposerImpl.startReusableNode()
                    if (rowComposerImpl.inserting) {
                        rowComposerImpl.createNode(rowFactory)
                    } else {
                        rowComposerImpl.useNode()
                    }
                    rk.a_2.m0(rowComposer, rowMeasurePolicy, androidx.compose.ui.node.f_2.f)
                    rk.a_2.m0(rowComposer, rowLocalMap, androidx.compose.ui.node.f_2.e)
                    val rowSetKeyHash = androidx.compose.ui.node.f_2.i
                    if (rowComposerImpl.inserting || rowComposerImpl.rememberedValue() != rowKeyHash) {
                        android.support.v4.media.session.a_2.v(rowKeyHash, rowComposerImpl, rowKeyHash, rowSetKeyHash)
                    }
                    rk.a_2.m0(rowComposer, rowMaterialized, androidx.compose.ui.node.f_2.c)
                    val rowScope = w0_2.a
                    // The label comes from StringRes.tcp_nmea; the row otherwise mirrors the GPS
                    // and Bluetooth rows.
                    val label = g0_2.f0(StringRes.tcp_nmea, rowComposer)
                    val labelStyle = (rowComposerImpl.consume(o2_2.a) as m2_2).j
                    h2.b(
                        label,
                        androidx.compose.foundation.layout.v0_2.a(rowScope, rowBase, 1f),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        androidx.compose.ui.text.style.h_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        labelStyle,
                        rowComposer,
                        0,
                        0,
                        65020,
                    )
                    val icon = z9.b_2.w
                    val iconScale = h6.d_2.d
                    val iconModifier = x0_2.o(rowBase, 24f)
                    rowComposerImpl.V(-859348062)
                    // The icon is highlighted only when source is NMEA; otherwise it keeps the
                    // 0.5f value like the other unselected entries.
                    val tint = if (source == DataSource.NMEA) colorResource(ColorRes.success).value else v_2.b(v_2.e, 0.5f)
                    rowComposerImpl.r(false)
                    androidx.compose.foundation.e_2.d(icon, iconModifier, iconScale, androidx.compose.ui.focus.f_2.d(5, tint), rowComposer, 25008, 40)
                    rowComposerImpl.r(true)
                },
                composer,
            ),
            composer,
            805_306_416,
            508,
        )
        // This follows the three entries and ends the options column before the footer row begins
        // as another child of the outer column.
        composerImpl.r(true)

        // Dismiss button row
        val footerModifier = x0_2.g(j_2.s(base, 0f, 24f, 0f, 0f, 13))
        // The footer row uses i_2.b instead of the header's i_2.a, with the same rowAlignment and
        // 6 as flags.
        val footerMeasurePolicy = t0_2.a(androidx.compose.foundation.layout.i_2.b, rowAlignment, composer, 6)
        val footerKeyHash = composerImpl.compoundKeyHash
        val footerLocalMap = composerImpl.currentCompositionLocalMap
        val footerMaterialized = androidx.compose.ui.j_2.e(composer, footerModifier)
        if (!hasApplier) {
            g0_2.E()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        rk.a_2.m0(composer, footerMeasurePolicy, setMeasurePolicy)
        rk.a_2.m0(composer, footerLocalMap, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != footerKeyHash) {
            android.support.v4.media.session.a_2.v(footerKeyHash, composerImpl, footerKeyHash, setKeyHash)
        }
        // c0_2.z receives the footer modifier with its setter, composerImpl, a number and
        // onDismiss. Its Boolean result decides, together with the Composer.Empty check, whether
        // the dismiss lambda is rebuilt.
        val dismissChanged = c0_2.z(composer, footerMaterialized, setModifier, composerImpl, 525061953, onDismiss)
        var dismissClick = composerImpl.rememberedValue()
        if (dismissChanged || dismissClick === empty) {
            // The stored lambda calls onDismiss rather than storing onDismiss itself; a new
            // onDismiss instance makes the condition above true and replaces the lambda.
            dismissClick = { onDismiss() }
            composerImpl.updateRememberedValue(dismissClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onDismissClick = dismissClick as () -> Unit
        composerImpl.r(false)
        // The button content is the shared DataSourceDialogLambdas.lambda1. It
        // captures nothing from this call, so it is never rebuilt here.
        androidx.compose.material3.d_2.g(
            onDismissClick,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            DataSourceDialogLambdas.lambda1,
            composer,
            805_306_368,
            510,
        )
        // The footer row's r(true) comes before the final one for the outer column, so the footer
        // stays inside that column.
        composerImpl.r(true)
        composerImpl.r(true)
    }
}
