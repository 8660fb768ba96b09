package com.quanoria.android.apps.history

import androidx.compose.foundation.layout.e1_2
import androidx.compose.foundation.layout.g1_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.webcam.coredesignsystem.component.TopUserAppBar
import profile.UserProfile
import painting.Painters

internal class HistoryScreenTopBar(
    private val user: UserProfile,
    private val onShowUser: () -> Unit,
    private val onShowNavMenu: () -> Unit,
    private val pickFileConfirmVisible: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Returns before building the bar when changed masked with 0b1011 equals 0b0010 and the
        // composer check passes.
        if ((changed and 0b1011) == 0b0010 && (composer as o_2).A()) {
            (composer as o_2).P()
            return
        }
        val importIcon = Painters.painterFor(R.drawable.ic_import, composer, 0)
        val modifier = g1_2.c(Modifier, i0_2(e1_2.c(composer).k, 16))
        val composerImpl = composer as o_2

        // Remembered click handlers, recreated only when their callbacks change.
        composerImpl.V(1098433837)
        // This handler captures only the state holder, so it is stored once and only rebuilt when
        // the slot is still empty.
        var onImportClicked = composerImpl.K()
        if (onImportClicked == Composer.Empty) {
            onImportClicked = HistoryScreenPickConfirmAd(pickFileConfirmVisible)
            composerImpl.f0(onImportClicked)
        }
        composerImpl.r(false)

        composerImpl.V(1098440122)
        val userChanged = composerImpl.g(onShowUser)
        var onUserClicked = composerImpl.K()
        // The user handler is rebuilt when userChanged is true or when no value has been stored
        // yet.
        if (userChanged || onUserClicked == Composer.Empty) {
            onUserClicked = HistoryScreenShowUserAd(onShowUser)
            composerImpl.f0(onUserClicked)
        }
        composerImpl.r(false)

        composerImpl.V(1098446879)
        val navMenuChanged = composerImpl.g(onShowNavMenu)
        var onNavMenuClicked = composerImpl.K()
        // Same rule as the user handler, keyed on navMenuChanged.
        if (navMenuChanged || onNavMenuClicked == Composer.Empty) {
            onNavMenuClicked = HistoryScreenNavMenuAd(onShowNavMenu)
            composerImpl.f0(onNavMenuClicked)
        }
        composerImpl.r(false)

        // The unchecked casts hold because each slot only ever receives one of the () -> Unit
        // wrappers stored above.
        TopUserAppBar(
            user,
            false,
            importIcon,
            "",
            modifier,
            onNavigationClick = onImportClicked as () -> Unit,
            onUserClick = onUserClicked as () -> Unit,
            onNavMenuClick = onNavMenuClicked as () -> Unit,
            showNavMenu = true,
        )
    }
}
