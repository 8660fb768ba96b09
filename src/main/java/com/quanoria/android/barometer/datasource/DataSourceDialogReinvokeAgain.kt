/*
 * Keeps the same six values as a DataSourceDialog call and calls DataSourceDialog again with them
 * on the composer it receives. changedFlags is first ORed with 1, so 6 turns into 7, then goes
 * through updateChangedFlags, while defaultMask is passed unchanged.
 */
package com.quanoria.android.barometer.datasource

import com.quanoria.android.barometer.datasource.BluetoothSourceDialogKt.DataSourceDialog
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class DataSourceDialogReinvokeAgain(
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
