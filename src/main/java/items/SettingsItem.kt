package items

import app.dravivia.altimeter.models.core.SettingsItemRowType
import app.dravivia.altimeter.models.core.SettingsItemType

/**
 * One row of a settings list: how it is drawn ([rowType]), what a click on it means ([itemType],
 * none for headers), its texts, and the state of its switch for switch rows.
 */
data class SettingsItem(
    val rowType: SettingsItemRowType,
    val itemType: SettingsItemType? = null,
    val title: String = "",
    val summary: String? = null,
    var switchValue: Boolean = false,
)
