package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/**
 * A top bar that is one search field: the back button leads it, the clear button (while the field
 * has focus) or the search button (while it has not) trails it. Edits reach the caller only through
 * onSearchTextChanged; clearing calls onClearClick and drops the focus.
 * Default mask: bit 1 placeholderText (""), 2 onSearchTextChanged, 3 onClearClick, 4 onNavigateBack
 * (no-ops), 5 colors (the top bar's default colors).
 */
@OptIn(ExperimentalMaterial3Api::class)
fun SearchBar(
    searchText: String,
    placeholderText: String?,
    onSearchTextChanged: ((String) -> Unit)?,
    onClearClick: (() -> Unit)?,
    onNavigateBack: (() -> Unit)?,
    colors: j2_2?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val restart = composer.startRestartGroup(-1185063254)
    val placeholder = if (defaults and 2 != 0 || placeholderText == null) "" else placeholderText
    val onChanged: (String) -> Unit = if (defaults and 4 != 0 || onSearchTextChanged == null) SearchBarTextIgnored else onSearchTextChanged
    val onClear: () -> Unit = if (defaults and 8 != 0 || onClearClick == null) SearchBarDefaultClick else onClearClick
    val onBack: () -> Unit = if (defaults and 16 != 0 || onNavigateBack == null) SearchBarDefaultNavigate else onNavigateBack
    val barColors = if (defaults and 32 != 0 || colors == null) TopAppBarDefaults.topAppBarColors() else colors
    val showClearButton = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    TopAppBar(
        title = SearchBarLambda1,
        actions = {
            SearchBarTopAppBarContent(
                focusRequester, keyboardController, searchText, onChanged, showClearButton, placeholder, onBack,
                onClear, focusManager,
            ).invoke(this, composer, 0)
        },
        colors = barColors,
    )
    restart.endRestartGroup()?.updateScope(
        SearchBarRecompose(searchText, placeholder, onChanged, onClear, onBack, barColors, changed, defaults)::invoke,
    )
}

/** The search bar's fixed icons, as the (Composer, Int) content its buttons take. */
internal object `ComposableSingletons$SearchBarKt` {
    @JvmField val backIcon: (Composer, Int) -> Unit = { _, _ -> SearchBarLambda6() }
    @JvmField val clearIcon: (Composer, Int) -> Unit = { _, _ -> SearchBarLambda7() }
    @JvmField val focusIcon: (Composer, Int) -> Unit = { _, _ -> SearchBarLambda8() }
}
