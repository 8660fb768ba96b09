package conversions

import android.content.Context
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import res.StringRes

/** The unit's short name as the speed readouts show it (kn, m/s, ft/s, mph, km/h). */
fun localizedName(unit: SpeedUnit, context: Context): String =
    context.getString(
        when (unit) {
            SpeedUnit.KNOT -> StringRes.unit_knot
            SpeedUnit.M_S -> StringRes.unit_ms
            SpeedUnit.FT_S -> StringRes.unit_fts
            SpeedUnit.MPH -> StringRes.unit_mph
            SpeedUnit.KM_H -> StringRes.unit_kmh
        },
    )
