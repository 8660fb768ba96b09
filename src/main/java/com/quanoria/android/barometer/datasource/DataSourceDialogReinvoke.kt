/*
 * Stores the arguments of one DataSourceDialog call and replays that call when invoked with a
 * composer. It passes the same visible flag, callback, modifier, view model and default mask, and
 * sets bit 0 of changedFlags (for example 4 becomes 5) before passing it through
 * updateChangedFlags.
 */
package com.quanoria.android.barometer.datasource

import com.quanoria.android.barometer.datasource.BluetoothSourceDialogKt.DataSourceDialog
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class DataSourceDialogReinvoke(
    private val visible: Boolean,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val viewModel: DataSourceViewModel,
    private val changedFlags: Int,
    private val defaultMask: Int,
    ) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        DataSourceDialog(visible, onDismiss, modifier, viewModel, composer, updateChangedFlags(changedFlags or 1), defaultMask)
    }
}
