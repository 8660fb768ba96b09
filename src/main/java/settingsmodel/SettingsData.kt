package settingsmodel

import androidx.compose.ui.graphics.vector.ImageVector
import com.quanoria.android.apps.settings.model.SettingsItem
import com.quanoria.android.apps.tracker.coremodel.base.Unit

/**
 * What the settings screen lists: its sections, the distance unit (for the audio cue labels) and
 * the stored rescue phone number and message.
 */
data class SettingsData(
    val sections: List<SettingsSection> = emptyList(),
    val unit: Unit = Unit.METRIC,
    val phone: String? = null,
    val message: String? = null,
)

/** A titled group of settings rows. */
data class SettingsSection(val title: String, val items: List<SettingsEntry>)

/** One settings row: what a click on it means, its texts, and the state of its switch, if any. */
data class SettingsEntry(
    val type: SettingsItem,
    val title: String,
    val subtitle: String? = null,
    val icon: ImageVector? = null,
    val checked: Boolean? = null,
)
