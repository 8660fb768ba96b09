/*
 * Binds a fixed UnitType to onUnitSet, so callers pass only the chosen unit. A plain Unit here is
 * the tracker's imported type, and kotlin.Unit is the return type.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.settings.model.UnitType
import com.quanoria.android.apps.tracker.coremodel.base.Unit

class UnitSetCallback(private val onUnitSet: (UnitType, Unit) -> kotlin.Unit, private val type: UnitType):
    (Unit) -> kotlin.Unit {
    override fun invoke(it: Unit) {
        onUnitSet.invoke(type, it)
    }
}
