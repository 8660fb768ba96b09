/*
 * Receives an m0_2 padding value and lays out one box that holds an AdsContainer, whose content is
 * a new SettingsInnerContentLambda. The stored modifier is combined with innerPadding for the box,
 * and every other field passes unchanged to the inner lambda. invoke runs in a fixed order: it
 * folds innerPadding into the change bits, may return early, builds the box modifier, creates or
 * reuses the node and sets its values, emits the ads container, then calls composer.r(true).
 */
package com.quanoria.android.apps.settings

import account.UserProfile
import alignment.BoxAlignments
import androidx.compose.foundation.layout.g1_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.p1_2
import androidx.compose.ui.layout.j0_2
import androidx.compose.ui.j_2 as uiJ2
import com.quanoria.android.apps.uiads.AdsComposablesKt.AdsScreen as AdsContainer
import com.google.android.gms.internal.consent_sdk.g0_2
import com.google.android.gms.internal.wearable.v0_2
import model.SettingsData
import nodes.NodeUpdater

internal class SettingsScaffoldLambda(
    private val modifier: androidx.compose.ui.o_2,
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
) : (m0_2, k_2, Int) -> Unit {
    override fun invoke(innerPadding: m0_2, currentComposer: k_2, changed: Int) {
        var bitmask = changed
        // When none of the bits under 0xE is set, innerPadding is checked with g() and either 4 or
        // 2 is ORed in. Traced: changed = 0 with g() true gives 4, and 4 and 0x5B = 0, so no early
        // return. changed = 0x10 with g() false gives 0x12, which matches the next test.
        if ((bitmask and 0x0000_000E) == 0) {
            bitmask = bitmask or if ((currentComposer as o_2).g(innerPadding)) 0x0000_0004 else 0x0000_0002
        }
        // Only the value 0x12 under mask 0x5B leads to the A() check and a possible early return,
        // before any modifier or node work is done.
        if ((bitmask and 0x0000_005B) == 0x0000_0012) {
            val composer = currentComposer as o_2
            if (composer.A()) {
                composer.P()
                return
            }
        }
        // innerPadding.d() is passed as the second float to j_2.s along with modifier, and
        // innerPadding itself goes to g1_2.a. x0_2.e wraps the result.
        val boxModifier: androidx.compose.ui.o_2 =
            x0_2.e(
                g1_2.a(
                    j_2.s(modifier, 0f, innerPadding.d(), 0f, 0f, 13),
                    innerPadding,
                ),
            )

        // Box layout emitted inline: measure policy, layout node creation and node updaters.
        val measurePolicy: j0_2 = androidx.compose.foundation.layout.n_2.e(BoxAlignments.DEFAULT, false)
        val composer = currentComposer as o_2
        // compoundKeyHash and localMap are read here, before Z() and the node calls, and are
        // written to the node further down.
        val compoundKeyHash = composer.P
        val localMap: p1_2 = composer.n()
        val materializedModifier: androidx.compose.ui.o_2 = uiJ2.e(currentComposer, boxModifier)
        val nodeFactory = androidx.compose.ui.node.f_2.b
        // If composer.a is not an e_2, g0_2.E() is called and a NullPointerException is thrown, so
        // nothing after this point runs.
        if (composer.a !is androidx.compose.runtime.e_2) {
            g0_2.E()
            throw NullPointerException()
        }
        composer.Z()
        // composer.O chooses between m(nodeFactory) and i0(), and the same flag later forces the
        // key hash to be written.
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.i0()
        }
        NodeUpdater.set(currentComposer, measurePolicy, androidx.compose.ui.node.f_2.f)
        NodeUpdater.set(currentComposer, localMap, androidx.compose.ui.node.f_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.f_2.i
        val nodeComposer = currentComposer as o_2
        // a_2.v runs when O is true or when v0_2.d reports that K() does not match
        // compoundKeyHash. On a pass with O false and a matching hash, nothing is written again.
        if (nodeComposer.O || !v0_2.d(nodeComposer.K(), compoundKeyHash)) {
            android.support.v4.media.session.a_2.v(compoundKeyHash, nodeComposer, compoundKeyHash, setCompositeKeyHash)
        }
        NodeUpdater.set(currentComposer, materializedModifier, androidx.compose.ui.node.f_2.c)
        // A new SettingsInnerContentLambda is built on every invoke and given to v0_2.X with the
        // fixed key -174969224 and currentComposer.
        AdsContainer(
            0x0000_0006,
            0x0000_0002,
            currentComposer,
            null,
            v0_2.X(
                -174969224,
                SettingsInnerContentLambda(
                    data, user, onGarminConnect, onGarminDisconnect, onGarminRefresh,
                    onStravaConnect, onStravaDisconnect, onStravaRefresh,
                    onBluetoothConnect, onBluetoothDisconnect, onGoToPremium, onGoToLogin,
                    onUnitSet, onDistanceUnitSet, onSpeedUnitSet, onThemeSet, onDisplaySet,
                    onCoordinatesFormatSet, onChartTimeModeSet,
                    onAudioCuesByTimeSet, onAudioCuesByDistanceSet, onGpsIntervalSet, onMapDownloadModeSet,
                    onSosNumberSet, onSosTextSet, onItemClicked
                ),
                currentComposer,
            ),
        )
        // r(true) follows the AdsContainer call. The early return and the throw are the only paths
        // in invoke that skip it.
        composer.r(true)
    }
}
