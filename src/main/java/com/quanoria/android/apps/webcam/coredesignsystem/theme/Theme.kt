package com.quanoria.android.apps.webcam.coredesignsystem.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import com.quanoria.android.apps.tracker.coremodel.ThemeMode

/**
 * The app's theme around content: dark or light colors as the stored theme mode says (SYSTEM follows
 * the device), with the app's typography and shapes.
 */
fun TrackerTheme(viewModel: ThemeViewModel, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int) {
    val restart = composer.startRestartGroup(-1284390930)
    val themeMode = viewModel.themeModeFlow.collectAsState().value as ThemeMode?
    val dark = when (themeMode) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        ThemeMode.SYSTEM, null -> isSystemInDarkTheme()
    }
    TrackerThemeContent(if (dark) darkColorScheme() else lightColorScheme(), content).invoke(composer, 16)
    restart.endRestartGroup()?.updateScope(TrackerThemeUpdate(viewModel, content, changed, defaults))
}
