/*
 * Wraps the settings data, the user and the settings callbacks in a two-argument function object.
 * It passes all of them, unchanged and under the same names, to SettingsContent.
 * SettingsScaffoldLambda builds a new one on each of its own invocations and hands it, through
 * v0_2.X, to AdsContainer as that container's content, so the values held here stay fixed for the
 * life of each instance.
 */
package com.quanoria.android.apps.settings

import account.UserProfile
import androidx.compose.foundation.layout.x0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import model.SettingsData

/**
 * All twenty-six fields are set at construction and only read in invoke. Nothing here reassigns
 * them, so new values reach SettingsContent only through a new instance.
 */
internal class SettingsInnerContentLambda(
    private val data: SettingsData,
    private val user: UserProfile,
    private val onGarminConnect: () -> Unit,
    private val onGarminDisconnect: () -> Unit,
    private val onGarminRefresh: () -> Unit,
    private val onStravaConnect: () -> Unit,
    private val onStravaDisconnect: () -> Unit,
    private val onStravaRefresh: () -> Unit,
    private val onBluetoothConnect: (String) -> Unit,
    private val onBluetoothDisconnect: () -> Unit,
    private val onGoToPremium: () -> Unit,
    private val onGoToLogin: () -> Unit,
    private val onUnitSet: (String, String) -> Unit,
    private val onDistanceUnitSet: (String) -> Unit,
    private val onSpeedUnitSet: (String) -> Unit,
    private val onThemeSet: (String) -> Unit,
    private val onDisplaySet: (String) -> Unit,
    private val onCoordinatesFormatSet: (String) -> Unit,
    private val onChartTimeModeSet: (String) -> Unit,
    private val onAudioCuesByTimeSet: (Boolean) -> Unit,
    private val onAudioCuesByDistanceSet: (Boolean) -> Unit,
    private val onGpsIntervalSet: (Int) -> Unit,
    private val onMapDownloadModeSet: (String) -> Unit,
    private val onSosNumberSet: (String) -> Unit,
    private val onSosTextSet: (String) -> Unit,
    private val onItemClicked: (String) -> Unit,
) : (k_2, Int) -> Unit {
    override fun invoke(currentComposer: k_2, changed: Int) {
        // Masking with 0xB keeps bits 0, 1 and 3 of changed, and only a result of exactly 2 leads
        // to the composer.A() check. For example, changed = 2 or 6 gives 2 and is checked, while
        // changed = 3 gives 3 and goes straight to SettingsContent.
        if ((changed and 0x0000_000B) == 2) {
            val composer = currentComposer as o_2
            if (composer.A()) {
                // When A() returns true, P() is called and the method returns, so SettingsContent
                // is not called on that pass.
                composer.P()
                return
            }
        }
        // The modifier passed is x0_2.c, not a value from the caller, and the four flag words are
        // constants, so none of these arguments depends on the changed value this method received.
        SettingsContent(
            data = data,
            user = user,
            onGarminConnect = onGarminConnect,
            onGarminDisconnect = onGarminDisconnect,
            onGarminRefresh = onGarminRefresh,
            onStravaConnect = onStravaConnect,
            onStravaDisconnect = onStravaDisconnect,
            onStravaRefresh = onStravaRefresh,
            onBluetoothConnect = onBluetoothConnect,
            onBluetoothDisconnect = onBluetoothDisconnect,
            onGoToPremium = onGoToPremium,
            onGoToLogin = onGoToLogin,
            onUnitSet = onUnitSet,
            onDistanceUnitSet = onDistanceUnitSet,
            onSpeedUnitSet = onSpeedUnitSet,
            onThemeSet = onThemeSet,
            onDisplaySet = onDisplaySet,
            onCoordinatesFormatSet = onCoordinatesFormatSet,
            onChartTimeModeSet = onChartTimeModeSet,
            onAudioCuesByTimeSet = onAudioCuesByTimeSet,
            onAudioCuesByDistanceSet = onAudioCuesByDistanceSet,
            onGpsIntervalSet = onGpsIntervalSet,
            onMapDownloadModeSet = onMapDownloadModeSet,
            onSosNumberSet = onSosNumberSet,
            onSosTextSet = onSosTextSet,
            onItemClicked = onItemClicked,
            modifier = x0_2.c,
            composer = currentComposer,
            changed = 0x0000_0048,
            changed1 = 0x0000_0000,
            changed2 = 0x0018_0000,
            default = 0x0000_0000,
        )
    }
}
