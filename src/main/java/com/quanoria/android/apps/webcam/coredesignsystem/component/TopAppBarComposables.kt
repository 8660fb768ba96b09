/*
 * Draws a title column and two app-bar variants, each inside its own restart group keyed by a
 * fixed number. Each entry point first resolves its defaults from a mask bit or a null argument.
 * It then hands the title, navigation and action slots to a Material3 bar. Last, it registers a
 * recompose lambda that holds its arguments, so the runtime can rerun that function alone.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.v0_2
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.j2_2
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.o_2
import functions.AdCallback
import kotlin.Pair

/**
 * The app bars of the design system, in their compiled form (composer and flags passed explicitly).
 * Bit 3 of defaultFlags defaults the modifier; the click handlers default to the shared no-ops.
 */
@OptIn(ExperimentalMaterial3Api::class)
object TopAppBarComposables {

    /** Title with an optional smaller second line below it. Default bit 0 drops the modifier. */
    @JvmStatic
    fun AppBarTitle(changed: Int, defaultFlags: Int, composer: k_2, modifier: o_2?, title: String, secondaryTitle: String?) {
        // This group must be closed by endRestartGroup at the end; an early return between the two
        // would leave the composer unbalanced.
        val restart = composer.startRestartGroup(-1254872210)
        // Mask value 1 or a null modifier gives the empty Modifier; defaultFlags 1 with a padding
        // modifier still yields plain Modifier.
        Column(modifier = if (defaultFlags and 1 != 0 || modifier == null) Modifier else modifier) {
            Text(text = title, style = MaterialTheme.typography.titleLarge)
            // A null secondary title adds no second Text, so the column holds only the titleLarge
            // line.
            if (secondaryTitle != null) {
                Text(text = secondaryTitle, style = MaterialTheme.typography.bodySmall)
            }
        }
        // endRestartGroup returns null when the body read no state, and then no scope is
        // registered; otherwise the lambda reruns AppBarTitle with the same raw arguments and
        // flags.
        restart.endRestartGroup()?.updateScope(AppBarTitleLambda2(title, secondaryTitle, modifier, changed, defaultFlags)::invoke)
    }

    /**
     * Bar with title, an optional navigation icon and either one action icon or a list of them;
     * isLarge picks the large bar.
     */
    @JvmStatic
    fun WebCamTopAppBar(
        title: String,
        navigationIcon: ImageVector?,
        navigationIconContentDescription: String?,
        modifier: o_2?,
        secondaryTitle: String?,
        isLarge: Boolean,
        actionIcon: ImageVector?,
        actionIcons: List<Pair<ImageVector, AdCallback>>?,
        actionIconContentDescription: String?,
        colors: j2_2?,
        onNavigationClick: AdCallback?,
        onActionClick: AdCallback?,
        composer: k_2,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
    ) {
        val restart = composer.startRestartGroup(-2018563186)
        // Here the modifier default is mask value 8, where AppBarTitle uses 1; defaultFlags 8
        // discards any modifier that is given.
        val barModifier = if (defaultFlags and 8 != 0 || modifier == null) Modifier else modifier
        // Null handlers become shared no-op callbacks, so the icon slots get a non-null click
        // target.
        val onNavigation: AdCallback = onNavigationClick ?: WebCamTopAppBarLambda1
        val onAction: AdCallback = onActionClick ?: WebCamTopAppBarLambda2
        // isLarge chooses LargeTopAppBar or TopAppBar; both branches fill the same three slots and
        // fall back to the regular topAppBarColors when colors is null.
        if (isLarge) {
            LargeTopAppBar(
                title = { WebCamTopAppBarTitle2Lambda(title, secondaryTitle).invoke(composer, 0) },
                modifier = barModifier,
                navigationIcon = {
                    WebCamTopAppBarNavigation2Lambda(navigationIcon, onNavigation, navigationIconContentDescription)
                        .invoke(composer, 0)
                },
                actions = {
                    WebCamTopAppBarActions2Lambda(actionIcon, actionIcons, onAction, actionIconContentDescription)
                        .invoke(this, composer, 0)
                },
                colors = colors ?: TopAppBarDefaults.topAppBarColors(),
            )
        } else {
            TopAppBar(
                title = { WebCamTopAppBarTitleLambda(title, secondaryTitle).invoke(composer, 0) },
                modifier = barModifier,
                navigationIcon = {
                    WebCamTopAppBarNavigationLambda(navigationIcon, onNavigation, navigationIconContentDescription)
                        .invoke(composer, 0)
                },
                actions = {
                    WebCamTopAppBarActionsLambda(actionIcon, actionIcons, onAction, actionIconContentDescription)
                        .invoke(this, composer, 0)
                },
                colors = colors ?: TopAppBarDefaults.topAppBarColors(),
            )
        }
        // The rerun lambda gets the resolved handlers, so a rerun keeps the same callbacks, while
        // modifier and colors are passed raw and resolved again.
        restart.endRestartGroup()?.updateScope(
            WebCamTopAppBarLambda9(
                title, navigationIcon, navigationIconContentDescription, modifier, secondaryTitle, isLarge, actionIcon,
                actionIcons, actionIconContentDescription, colors, onNavigation, onAction, changed, changed1, defaultFlags,
            )::invoke,
        )
    }

    /** Bar with title, an optional navigation icon and an optional clickable action text. */
    @JvmStatic
    fun TopAppBarTextable(
        title: String,
        navigationIcon: ImageVector?,
        navigationIconContentDescription: String?,
        modifier: o_2?,
        secondaryTitle: String?,
        actionText: String?,
        colors: j2_2,
        onNavigationClick: AdCallback?,
        onActionClick: AdCallback?,
        composer: k_2,
        changed: Int,
        defaultFlags: Int,
    ) {
        val restart = composer.startRestartGroup(1650245870)
        // This uses the same null-to-no-op fallback as WebCamTopAppBar, with this bar's own pair
        // of default callbacks.
        val onNavigation: AdCallback = onNavigationClick ?: TopAppBarTextableLambda1
        val onAction: AdCallback = onActionClick ?: TopAppBarTextableLambda2
        // There is no large variant and no colour fallback; the caller's non-null colors go
        // straight to the bar.
        TopAppBar(
            title = { TopAppBarTextableLambda3(title, secondaryTitle).invoke(composer, 0) },
            modifier = if (defaultFlags and 8 != 0 || modifier == null) Modifier else modifier,
            navigationIcon = {
                TopAppBarTextableNavigationLambda(navigationIcon, onNavigation, navigationIconContentDescription)
                    .invoke(composer, 0)
            },
            actions = { TopAppBarTextableActionLambda(actionText, onAction).invoke(this as v0_2, composer, 0) },
            colors = colors,
        )
        // The rerun lambda carries the resolved handlers and the raw modifier, so mask value 8 is
        // applied again on every rerun.
        restart.endRestartGroup()?.updateScope(
            TopAppBarTextableCallLambda(
                title, navigationIcon, navigationIconContentDescription, modifier, secondaryTitle, actionText, colors,
                onNavigation, onAction, changed, defaultFlags,
            )::invoke,
        )
    }
}
