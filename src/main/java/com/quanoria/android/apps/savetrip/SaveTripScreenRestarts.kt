/*
 * Each class captures, at construction, every argument of one SaveTripScreenKt call together with
 * its changed and defaults ints, so a restart reuses the values of the call that built it. The Int
 * handed to invoke is ignored. The stored changed value, with bit 0 set, goes through x_2.x, and
 * the arguments are passed back in the target function's own order with the composer just before
 * the two ints.
 */
package com.quanoria.android.apps.savetrip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.corelocation.PermissionHandler
import tripevent.SaveTripEvent
import trip.TripItem

// The restart lambdas of SaveTripScreenKt's composables: each composes its function again with
// the captured arguments, the changed flags marked as forced (bit 0) and the same defaults.

internal class BottomDataContentRestart(
    private val onSave: ph.a_2<*>,
    private val onDiscard: ph.a_2<*>,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * For a stored changed of 4 this passes x_2.x(5); for 1 it passes x_2.x(1), since the bit is
     * already set.
     */
    override fun invoke(composer: Composer, unused: Int) =
        SaveTripScreenKt.BottomDataContent(onSave, onDiscard, modifier, composer, x_2.x(changed or 1), defaults)
}

/**
 * Here onSetActivityType is a no-argument ph.a_2, unlike the one-argument ph.k_2 that
 * SaveTripContentRestart holds under the same name.
 */
internal class MiddleDataContentRestart(
    private val data: SaveTripEvent,
    private val onSetName: ph.k_2<*, *>,
    private val onSetActivityType: ph.a_2<*>,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) =
        SaveTripScreenKt.MiddleDataContent(data, onSetName, onSetActivityType, modifier, composer, x_2.x(changed or 1), defaults)
}

/**
 * Holds the seven screen inputs, from permissionsHandler to onDelete, plus modifier, in
 * SaveTripContent's order.
 */
internal class SaveTripContentRestart(
    private val permissionsHandler: PermissionHandler,
    private val data: SaveTripEvent,
    private val onSetName: ph.k_2<*, *>,
    private val onSetActivityType: ph.k_2<*, *>,
    private val onScreenshot: ph.k_2<*, *>,
    private val onSave: ph.a_2<*>,
    private val onDelete: ph.a_2<*>,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) = SaveTripScreenKt.SaveTripContent(
        permissionsHandler, data, onSetName, onSetActivityType, onScreenshot, onSave, onDelete, modifier, composer,
        x_2.x(changed or 1), defaults,
    )
}

/**
 * The view model is kept as an object, so a restart works on the same instance as the first call.
 */
internal class SaveTripRouteRestart(
    private val permissionsHandler: PermissionHandler,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val viewModel: SaveTripViewModel,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) =
        SaveTripScreenKt.SaveTripRoute(permissionsHandler, onDismiss, modifier, viewModel, composer, x_2.x(changed or 1), defaults)
}

/**
 * Also keeps both upload flags, so a restart sees the values they had when this object was made.
 */
internal class SaveTripScreenRestart(
    private val permissionsHandler: PermissionHandler,
    private val showSaving: Boolean,
    private val showSaveComplete: Boolean,
    private val data: SaveTripEvent,
    private val onSetName: ph.k_2<*, *>,
    private val onSetActivityType: ph.k_2<*, *>,
    private val onScreenshot: ph.k_2<*, *>,
    private val onSave: ph.a_2<*>,
    private val onDelete: ph.a_2<*>,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) = SaveTripScreenKt.SaveTripScreen(
        permissionsHandler, showSaving, showSaveComplete, data, onSetName, onSetActivityType, onScreenshot, onSave,
        onDelete, modifier, composer, x_2.x(changed or 1), defaults,
    )
}

/**
 * Captures the permission handler and the screenshot callback beside data, matching
 * TopDataContent's parameters.
 */
internal class TopDataContentRestart(
    private val permissionsHandler: PermissionHandler,
    private val data: SaveTripEvent,
    private val onScreenshot: ph.k_2<*, *>,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) =
        SaveTripScreenKt.TopDataContent(permissionsHandler, data, onScreenshot, modifier, composer, x_2.x(changed or 1), defaults)
}

/**
 * data holds the figures to show and is passed through as the same list object.
 */
internal class TripDataRestart(
    private val data: List<TripItem>,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) =
        SaveTripScreenKt.TripData(data, modifier, composer, x_2.x(changed or 1), defaults)
}

/**
 * Only a modifier is captured, since UploadedContent and UploadingContent take no data.
 */
internal class UploadedContentRestart(
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) =
        SaveTripScreenKt.UploadedContent(modifier, composer, x_2.x(changed or 1), defaults)
}

internal class UploadingContentRestart(
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) =
        SaveTripScreenKt.UploadingContent(modifier, composer, x_2.x(changed or 1), defaults)
}
