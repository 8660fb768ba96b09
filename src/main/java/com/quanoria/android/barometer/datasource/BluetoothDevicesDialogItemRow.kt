/*
 * Draws the inside of one device button: a column with the device name on top and its address in
 * parentheses below. Both texts use the same modifier and call shape and differ only in the text
 * and the typography field. The column follows the same open, update and close sequence as the
 * dialog bodies, ending in one r(true).
 */
package com.quanoria.android.barometer.datasource

import alignment.Alignments
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.v0_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.material3.h2
import androidx.compose.material3.m2_2
import androidx.compose.material3.o2_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.j_2
import androidx.compose.ui.l_2
import app.ble.sensor.BluetoothLocalDevice2
import com.google.android.gms.internal.consent_sdk.g0_2
import compose.ComposeUpdater

/**
 * item is fixed at construction, so every list entry gets its own row instance.
 */
internal class BluetoothDevicesDialogItemRow(
    private val item: BluetoothLocalDevice2,
) : (v0_2, k_2, Int) -> Unit {
    override fun invoke(
        rowScope: v0_2,
        composer: k_2,
        changed: Int,
    ) {
        // Skip when nothing changed since the last composition.
        if ((changed and 0x51) == 16) {
            // 0x51 is 81; changed 16 gives 16 and 81 = 16, so the skip is tried, while changed 17
            // gives 17 and a full draw.
            val composerImpl = composer as o_2
            if (composerImpl.A()) {
                composerImpl.P()
                return
            }
        }
        // The column and both texts start from this bare modifier with no padding of their own;
        // spacing comes from the enclosing button's modifier.
        val baseModifier = l_2.c
        // Column with the device name above its address.
        val columnPolicy = r_2.a(androidx.compose.foundation.layout.i_2.c, Alignments.listHorizontal, composer, 0)
        val composerImpl = composer as o_2
        val keyHash = composerImpl.P
        val locals = composerImpl.n()
        val columnModifier = j_2.e(composer, baseModifier)
        val nodeFactory = androidx.compose.ui.node.f_2.b
        // With only one node to open, the applier check is written inline rather than stored in a
        // variable as in the dialog bodies.
        if (composerImpl.a !is androidx.compose.runtime.e_2) {
            g0_2.E()
        }
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.i0()
        }
        ComposeUpdater.set(composer, columnPolicy, androidx.compose.ui.node.f_2.f)
        ComposeUpdater.set(composer, locals, androidx.compose.ui.node.f_2.e)
        val keyHashUpdate = androidx.compose.ui.node.f_2.i
        if (composerImpl.O || composerImpl.K() != keyHash) {
            android.support.v4.media.session.a_2.v(keyHash, composerImpl, keyHash, keyHashUpdate)
        }
        ComposeUpdater.set(composer, columnModifier, androidx.compose.ui.node.f_2.c)
        val typographyLocal = o2_2.a
        val nameStyle = (composerImpl.l(typographyLocal) as m2_2).j
        // Both texts pass h_2(3) and the mask 65020, where the dialog titles pass null and 65532,
        // so they supply one more argument than those titles.
        h2.b(item.deviceName, x0_2.g(baseModifier), 0L, 0L, null, null, null, 0L, null,
            androidx.compose.ui.text.style.h_2(3), 0L, 0, false, 0, 0, null, nameStyle, composer, 48, 0, 65020)
        // An address X is shown as (X); the parentheses are added here, not taken from the device
        // object.
        val addressText = "(" + item.deviceMacAddress + ")"
        val addressStyle = (composerImpl.l(typographyLocal) as m2_2).o
        h2.b(addressText, x0_2.g(baseModifier), 0L, 0L, null, null, null, 0L, null,
            androidx.compose.ui.text.style.h_2(3), 0L, 0, false, 0, 0, null, addressStyle, composer, 48, 0, 65020)
        // Closes the column opened by the Z() above.
        composerImpl.r(true)
    }
}
