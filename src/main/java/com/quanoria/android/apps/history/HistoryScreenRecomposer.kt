package com.quanoria.android.apps.history

import com.quanoria.android.apps.history.HistoryScreenKt.HistoryScreen
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier
import profile.UserProfile

/**
 * Re-runs HistoryScreen with every captured argument. The incoming Int is unused, and bit 0 of
 * changed is set before it is passed on, so 4 becomes 5.
 */
internal class HistoryScreenRecomposer(
    private val showProgress: Boolean,
    private val user: UserProfile,
    private val onGoToDetails: (String) -> Unit,
    private val onGoToPremium: () -> Unit,
    private val onImportGpx: (Uri) -> Unit,
    private val onImportKml: (Uri) -> Unit,
    private val onShowNavMenu: () -> Unit,
    private val onShowUser: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        HistoryScreen(
            showProgress,
            user,
            onGoToDetails,
            onGoToPremium,
            onImportGpx,
            onImportKml,
            onShowNavMenu,
            onShowUser,
            modifier,
            composer,
            x_2.x(changed or 1),
            defaultFlags,
        )
    }
}
