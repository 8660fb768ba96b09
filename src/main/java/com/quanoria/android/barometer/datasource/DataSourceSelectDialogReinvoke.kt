/*
 * Holds every argument of a DataSourceSelectDialog call and, when invoked, calls
 * DataSourceSelectDialog again on the given composer. It passes the same visibility, source,
 * onTap, onDismiss, modifier and defaultMask, with changedFlags ORed with 1 (8 becomes 9) and run
 * through updateChangedFlags.
 */
package com.quanoria.android.barometer.datasource

import com.quanoria.android.barometer.datasource.BluetoothSourceDialogKt.DataSourceSelectDialog
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class DataSourceSelectDialogReinvoke(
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
