/*
 * Renders one settings section per lazy-list index. Each call folds whether the item scope and the
 * index changed into the flags. It skips the whole item when nothing relevant changed and the
 * composer allows skipping. Otherwise it looks up the section by index and draws it with
 * SettingsSectionItem. A new SettingsContentItemClick is built on each composition from the same
 * user, callbacks and MutableStates this object holds, so a tap in any section updates state
 * shared by all sections.
 */
package com.quanoria.android.apps.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.quanoria.android.apps.settings.model.SettingsItem
import com.quanoria.android.apps.settings.model.UnitType
import kotlin.jvm.internal.Lambda
import profile.UserProfile
import sections.SettingsSection

/**
 * Holds the whole section list. The lazy list supplies the index, so items must have more entries
 * than the largest index requested.
 */
class SettingsItemsContent(
    private val items: List<SettingsSection>,
    private val user: UserProfile?,
    private val onGarminConnect: () -> Unit,
    private val onGarminRefresh: () -> Unit,
    private val onStravaConnect: () -> Unit,
    private val onStravaRefresh: () -> Unit,
    private val onItemClicked: (SettingsItem) -> Unit,
    private val themePickerVisible: MutableState<Boolean>,
    private val displayPickerVisible: MutableState<Boolean>,
    private val unitPickerVisible: MutableState<UnitType?>,
    private val speedUnitPickerVisible: MutableState<Boolean>,
    private val distanceUnitPickerVisible: MutableState<Boolean>,
    private val coordinatesFormatPickerVisible: MutableState<Boolean>,
    private val sosNumberPickerVisible: MutableState<Boolean>,
    private val sosTextPickerVisible: MutableState<Boolean>,
    private val chartTimeModePickerVisible: MutableState<Boolean>,
    private val audioCuesTimePickerVisible: MutableState<Boolean>,
    private val audioCuesDistancePickerVisible: MutableState<Boolean>,
    private val gpsFetchTypePickerVisible: MutableState<Boolean>,
    private val mapDownloadModePickerVisible: MutableState<Boolean>,
    private val displayLoginDialog: MutableState<Boolean>,
    private val displayGarminDisconnectDialog: MutableState<Boolean>,
    private val displayPremiumDialog: MutableState<Boolean>,
    private val displayStravaDisconnectDialog: MutableState<Boolean>,
    private val dataSourceVisible: MutableState<Boolean>
): Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Adds 4 or 2 only when the caller left the bits for values 2 and 4 clear. For example,
        // changed 0 with an unchanged item gives dirty 2.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(item)) 4 else 2)
        }
        // Does the same for the index, using 32 or 16. For example, changed 128 with neither item
        // nor index changed gives 128 or 2 or 16, which is 146.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Nothing relevant changed: skip this item if recomposition allows it
        if ((dirty and 0x93) == 146 && composer.skipping) {
            // Reached only when dirty masked by 0x93 is exactly 146. If the item changed, dirty
            // becomes 148, which masks to 144, so the item recomposes instead.
            composer.skipToGroupEnd()
            return
        }
        // Throws IndexOutOfBoundsException for an index outside the list, for example index 3 with
        // three sections.
        val section = items[index]
        // Opens a replace group that endReplaceGroup closes. An early return between the two would
        // leave the group open.
        composer.startReplaceGroup(-500448741)
        // The click handler receives the held references themselves, so state changes made through
        // it are visible to every holder of those MutableStates.
        SettingsSectionItem(
            section,
            SettingsContentItemClick(
                user,
                onGarminConnect,
                onGarminRefresh,
                onStravaConnect,
                onStravaRefresh,
                onItemClicked,
                themePickerVisible,
                displayPickerVisible,
                unitPickerVisible,
                speedUnitPickerVisible,
                distanceUnitPickerVisible,
                coordinatesFormatPickerVisible,
                sosNumberPickerVisible,
                sosTextPickerVisible,
                chartTimeModePickerVisible,
                audioCuesTimePickerVisible,
                audioCuesDistancePickerVisible,
                gpsFetchTypePickerVisible,
                mapDownloadModePickerVisible,
                displayLoginDialog,
                displayGarminDisconnectDialog,
                displayPremiumDialog,
                displayStravaDisconnectDialog,
                dataSourceVisible
            ),
            null,
            composer,
            8,
            4
        )
        composer.endReplaceGroup()
    }
}
