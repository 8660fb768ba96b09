/*
 * Renders the body of the dialog for a connected Bluetooth device. It draws a column holding a
 * title row with the device name, a status line from Strings.bluetooth_device_connected, and a row
 * of two buttons. The class is a lambda that takes the composer and a changed mask. Each of its
 * three layout nodes is built with the same sequence: Z(), node creation or reuse, the updater
 * writes, and a closing r(true). The click handlers of both buttons are wrapper objects kept in
 * the composer's slots and rebuilt only when onDismiss or onDisconnect change.
 */
package com.quanoria.android.barometer.datasource

import alignment.Alignments
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.t0_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.material3.h2
import androidx.compose.material3.m2_2
import androidx.compose.material3.o2_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.graphics.vector.c0_2
import androidx.compose.ui.l_2
import app.ble.sensor.BluetoothLocalDevice2
import com.google.android.gms.internal.consent_sdk.g0_2
import compose.ComposeUpdater
import resources.Strings

/**
 * Holds the device whose name is shown and the two callbacks fired by the buttons; none of them is
 * read until invoke runs.
 */
internal class BluetoothDeviceDialogBody(
    private val connectedBluetoothDevice: BluetoothLocalDevice2,
    private val onDismiss: () -> Unit,
    private val onDisconnect: () -> Unit,
) : (k_2, Int) -> Unit {
    override fun invoke(
        composer: k_2,
        i: Int,
    ) {
        // Skip when nothing changed since the last composition.
        if ((i and 0b1011) == 0b10) {
            // Example: i = 2 gives 2 and 0b1011 = 2, so the skip is tried; i = 3 gives 3 and goes
            // on to a full draw. If A() is false the draw also proceeds.
            val composerImpl = composer as o_2
            if (composerImpl.A()) {
                composerImpl.P()
                return
            }
        }
        // baseModifier starts every modifier chain below, so each child builds its own padding on
        // a fresh chain rather than inheriting the outer column's.
        val baseModifier = l_2.c
        val backgroundModifier = androidx.compose.foundation.e_2.g(baseModifier, v_2.b(v_2.e, 0.3f))
        val horizontalPadding = 20f
        val paddedModifier = j_2.r(backgroundModifier, horizontalPadding, 28f, horizontalPadding, 12f)
        val verticalArrangement = androidx.compose.foundation.layout.i_2.e
        val horizontalAlignment = Alignments.dialogHorizontal

        // Outer column: device name row, status text and button row.
        val columnPolicy = r_2.a(verticalArrangement, horizontalAlignment, composer, 54)
        // The same composer object, cast once and used for every slot read and write that follows.
        val composerImpl = composer as o_2
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.n()
        val columnModifier = androidx.compose.ui.j_2.e(composer, paddedModifier)
        val nodeFactory = androidx.compose.ui.node.f_2.b
        // hasApplier is computed once and checked before each of the three node openings; when it
        // is false, g0_2.E() runs first.
        val hasApplier = composerImpl.a is androidx.compose.runtime.e_2
        if (!hasApplier) {
            g0_2.E()
        }
        composerImpl.Z()
        // O picks between creating the node with nodeFactory and reusing it through i0(); the
        // updater writes that follow run in both cases.
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.i0()
        }
        val policyUpdate = androidx.compose.ui.node.f_2.f
        ComposeUpdater.set(composer, columnPolicy, policyUpdate)
        val localsUpdate = androidx.compose.ui.node.f_2.e
        ComposeUpdater.set(composer, columnLocals, localsUpdate)
        val keyHashUpdate = androidx.compose.ui.node.f_2.i
        // The key hash is written only when the node is new or when the value read back through
        // K() differs from the current one.
        if (composerImpl.O || composerImpl.K() != columnKeyHash) {
            android.support.v4.media.session.a_2.v(columnKeyHash, composerImpl, columnKeyHash, keyHashUpdate)
        }
        val modifierUpdate = androidx.compose.ui.node.f_2.c
        ComposeUpdater.set(composer, columnModifier, modifierUpdate)

        // Title row with the device name.
        val rowModifier = x0_2.g(baseModifier)
        val rowArrangement = androidx.compose.foundation.layout.i_2.a
        val rowAlignment = Alignments.rowVertical
        // The title row reuses nodeFactory and the four updaters from the outer column, so only
        // its policy, locals, key hash and modifier differ.
        val rowPolicy = t0_2.a(rowArrangement, rowAlignment, composer, 0)
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.n()
        val materializedRowModifier = androidx.compose.ui.j_2.e(composer, rowModifier)
        if (!hasApplier) {
            g0_2.E()
        }
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.i0()
        }
        ComposeUpdater.set(composer, rowPolicy, policyUpdate)
        ComposeUpdater.set(composer, rowLocals, localsUpdate)
        if (composerImpl.O || composerImpl.K() != rowKeyHash) {
            android.support.v4.media.session.a_2.v(rowKeyHash, composerImpl, rowKeyHash, keyHashUpdate)
        }
        ComposeUpdater.set(composer, materializedRowModifier, modifierUpdate)
        val rowScope = w0_2.a
        // The title here is the device's own name, not a string resource as in the device list
        // dialog.
        val deviceName = connectedBluetoothDevice.deviceName
        val typographyLocal = o2_2.a
        val titleStyle = (composerImpl.l(typographyLocal) as m2_2).g
        val textPadding = 16f
        // The title and the status text below share the same modifier shape and argument list;
        // only the text and the typography field, g here and j below, differ.
        h2.b(deviceName, j_2.s(j_2.s(baseModifier, textPadding, 0f, 0f, 0f, 14), 0f, 0f, 0f, textPadding, 7), 0L, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532)
        j_2.c(androidx.compose.foundation.layout.v0_2.a(rowScope, baseModifier, 1f), composer)
        // This r(true) closes the title row, so the status text after it is a direct child of the
        // outer column.
        composerImpl.r(true)

        val connectedText = g0_2.f0(Strings.bluetooth_device_connected, composer)
        val bodyStyle = (composerImpl.l(typographyLocal) as m2_2).j
        h2.b(connectedText, j_2.s(j_2.s(baseModifier, textPadding, 0f, 0f, 0f, 14), 0f, 0f, 0f, textPadding, 7), 0L,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65532)

        // Button row.
        val buttonRowModifier = x0_2.g(j_2.s(baseModifier, 0f, 24f, 0f, 0f, 13))
        val buttonRowPolicy = t0_2.a(androidx.compose.foundation.layout.i_2.b, rowAlignment, composer, 6)
        val buttonRowKeyHash = composerImpl.P
        val buttonRowLocals = composerImpl.n()
        val materializedButtonRowModifier = androidx.compose.ui.j_2.e(composer, buttonRowModifier)
        if (!hasApplier) {
            g0_2.E()
        }
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.i0()
        }
        ComposeUpdater.set(composer, buttonRowPolicy, policyUpdate)
        ComposeUpdater.set(composer, buttonRowLocals, localsUpdate)
        if (composerImpl.O || composerImpl.K() != buttonRowKeyHash) {
            android.support.v4.media.session.a_2.v(buttonRowKeyHash, composerImpl, buttonRowKeyHash, keyHashUpdate)
        }
        // c0_2.z gets the button row modifier, its updater, a group key and onDismiss; its Boolean
        // result is the changed flag for the dismiss wrapper.
        val dismissChanged = c0_2.z(composer, materializedButtonRowModifier, modifierUpdate, composerImpl, 869445460,
            onDismiss)
        // The cached wrapper is reused unless onDismiss changed or the slot still holds the empty
        // marker, so the button sees the same handler object on later passes.
        var dismissAction: Any? = composerImpl.K()
        val empty = androidx.compose.runtime.j_2.a
        if (dismissChanged || dismissAction == empty) {
            dismissAction = BluetoothDeviceDialogDismiss(onDismiss)
            composerImpl.f0(dismissAction)
        }
        // This r(false) ends the group whose key went into c0_2.z, just as the one after the
        // disconnect block ends the V(...) group.
        composerImpl.r(false)
        // The dismiss button uses the cached wrapper with BluetoothSourceDialogLambdas.lambda1 as
        // content; the disconnect button below uses lambda3.
        androidx.compose.material3.d_2.g(dismissAction as () -> Unit, null, false, null, null, null, null, null, null,
            BluetoothSourceDialogLambdas.lambda1, composer, 805306368, 510)
        composerImpl.V(869451223)
        // The disconnect wrapper follows the same reuse rule, keyed only on onDisconnect.
        val disconnectChanged = composerImpl.g(onDisconnect)
        var disconnectAction: Any? = composerImpl.K()
        if (disconnectChanged || disconnectAction == empty) {
            disconnectAction = BluetoothDeviceDialogDisconnect(onDisconnect)
            composerImpl.f0(disconnectAction)
        }
        composerImpl.r(false)
        androidx.compose.material3.d_2.g(disconnectAction as () -> Unit, null, false, null, null, null, null, null,
            null, BluetoothSourceDialogLambdas.lambda3, composer, 805306368, 510)
        // These two closing calls end the button row and then the outer column, matching the last
        // two Z() openings.
        composerImpl.r(true)
        composerImpl.r(true)
    }
}
