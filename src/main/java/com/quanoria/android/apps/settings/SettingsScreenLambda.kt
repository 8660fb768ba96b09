/*
 * Calls r1_2.a with two content lambdas built from its fields. The second argument is a
 * SettingsUserBarLambda, which gets only user, onShowUser and onShowNavMenu. The tenth is a
 * SettingsScaffoldLambda, which gets modifier, data, user and all the settings callbacks, and
 * whose invoke takes an m0_2 value first and uses it as padding.
 */
package com.quanoria.android.apps.settings

import account.UserProfile
import androidx.compose.material3.r1_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import com.google.android.gms.internal.wearable.v0_2
import model.SettingsData

/**
 * user goes to both child lambdas. onShowUser and onShowNavMenu reach only the top bar, and
 * modifier reaches only the scaffold lambda.
 */
internal class SettingsScreenLambda(
    private val user: UserProfile,
    private val onShowUser: () -> Unit,
    private val onShowNavMenu: () -> Unit,
    private val modifier: androidx.compose.ui.o_2,
    private val data: SettingsData,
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
        // This is the same gate as in the other lambdas here: only changed and 0xB equal to 2
        // leads to A(), and a true result skips the whole r1_2.a call.
        if ((changed and 0x0000_000B) == 2) {
            val composer = currentComposer as o_2
            if (composer.A()) {
                composer.P()
                return
            }
        }
        // Both child lambdas are new instances on each invoke, paired with the fixed keys
        // -1420325684 and 221577441. The other arguments are nulls, zeros and the constant words
        // 0x30000030 and 0x1FD.
        r1_2.a(
            null,
            v0_2.X(-1420325684, SettingsUserBarLambda(user, onShowUser, onShowNavMenu), currentComposer),
            null,
            null,
            null,
            0,
            0L,
            0L,
            null,
            v0_2.X(
                221577441,
                SettingsScaffoldLambda(
                    modifier, data, user, onGarminConnect, onGarminDisconnect, onGarminRefresh,
                    onStravaConnect, onStravaDisconnect, onStravaRefresh,
                    onBluetoothConnect, onBluetoothDisconnect, onGoToPremium, onGoToLogin,
                    onUnitSet, onDistanceUnitSet, onSpeedUnitSet, onThemeSet, onDisplaySet,
                    onCoordinatesFormatSet, onChartTimeModeSet,
                    onAudioCuesByTimeSet, onAudioCuesByDistanceSet, onGpsIntervalSet, onMapDownloadModeSet,
                    onSosNumberSet, onSosTextSet, onItemClicked
                ),
                currentComposer,
            ),
            currentComposer,
            0x3000_0030,
            0x0000_01FD,
        )
    }
}
