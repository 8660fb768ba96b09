/*
 * Replays one DataSourceSelectDialog call on the composer it is given, reusing the stored visible,
 * source, onTap, onDismiss, modifier and defaultMask values. The stored changedFlags gets its
 * lowest bit set, so 2 becomes 3, before updateChangedFlags is applied.
 */
package com.quanoria.android.barometer.datasource

import com.quanoria.android.barometer.datasource.BluetoothSourceDialogKt.DataSourceSelectDialog
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class DataSourceSelectDialogReinvokeAgain(
    private val visible: Boolean,
    private val source: DataSource,
    private val onTap: Function1<DataSource, Unit>,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultMask: Int,
    ) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        DataSourceSelectDialog(visible, source, onTap, onDismiss, modifier, composer, updateChangedFlags(changedFlags or 1), defaultMask)
    }
}
