/*
 * Stores the arguments of one AntDevicesDialog call in fields and acts as a Composer-and-Int
 * function, so each invoke repeats that call.
 */
package com.quanoria.android.apps.settings.bluetooth

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Calls AntDevicesDialog again with the same arguments.
internal class AntDevicesDialog1(
    @JvmField
    public val visible: Boolean,
    @JvmField
    public val onDismiss: ph.a_2<Unit>,
    @JvmField
    public val modifier: Modifier,
    @JvmField
    public val viewModel: AntDevicesViewModel,
    @JvmField
    public val changedFlags: Int,
    @JvmField
    public val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
  public override operator fun invoke(composer: Composer, changed: Int) {
    // The incoming changed value is ignored: the stored flags get bit 1 set and go through
    // updateChangedFlags, while defaultFlags passes through as stored.
    AntDevicesDialogKt.AntDevicesDialog(visible, onDismiss, modifier, viewModel, composer,
        updateChangedFlags(changedFlags or 1), defaultFlags)
  }
}
