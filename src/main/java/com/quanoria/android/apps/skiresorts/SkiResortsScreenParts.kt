/*
 * Turns the ski resorts screen's user actions into view model calls and dialog flags, and holds
 * the list rows, the selected-resort pane and the restart lambdas the screen's composables use.
 * The route-level callbacks bind a SkiResortsViewModel once, so the screen only gets plain
 * callbacks: query edits, next page, selection, download, cancel and completion. A download click
 * from a row or from the selected pane goes through SkiResortDownloadGate before it reaches the
 * onDownload it was given, while SkiResortsRouteDownload checks the network before calling the
 * view model. The premium and cellular dialogs are driven by MutableState flags that one class
 * sets and a matching dismiss class clears.
 */
package com.quanoria.android.apps.skiresorts

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.i_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.x_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.dravivia.altimeter.utils.ConnectionType
import com.quanoria.android.apps.datamap.offline.DownloadState
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger
import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode
import com.quanoria.android.apps.uiads.BillingHelperKt
import com.quanoria.android.apps.webcam.coredesignsystem.component.SearchBar
import profile.UserProfile
import resortmodel.SkiResortItem
import util.NetworkUtils

// The ski resorts screen's callbacks, list content and restart lambdas (SkiResortsScreenKt).

/** A download of a resort's map is a premium feature: others get the feature-locked dialog. */
internal class SkiResortDownloadGate(
    private val onDownload: ph.k_2<SkiResortItem, Unit>,
    private val showPremiumDialog: MutableState<Boolean>,
) : ph.k_2<SkiResortItem, Unit> {
    /**
     * Premium is checked at click time, not when the gate is built, so a purchase made while the
     * screen is open counts on the very next click and the row needs no rebuild.
     */
    override fun invoke(item: SkiResortItem) {
        if (!BillingHelperKt.isPremium()) {
            // The clicked item is not kept, so after closing the dialog or buying, the user has to
            // press download again. SkiResortsDismissPremium clears this flag.
            showPremiumDialog.value = true
        } else {
            onDownload.invoke(item)
        }
    }
}

/** The list's rows: the resort at each index, marked when it is the selected one. */
internal class SkiResortsListItem(
    private val items: List<*>,
    private val selectedResort: SkiResortItem?,
    private val onDownload: ph.k_2<SkiResortItem, Unit>,
    private val onClick: ph.k_2<SkiResortItem, Unit>,
    private val showPremiumDialog: MutableState<Boolean>,
) : (Any?, Composer, Int) -> Unit {
    /**
     * The index comes in untyped. It must be an Int within the bounds of items, and items must
     * hold SkiResortItem objects, or the cast or the lookup throws.
     */
    override fun invoke(index: Any?, composer: Composer, changed: Int) {
        val item = items[index as Int] as SkiResortItem
        // Selection is matched by place id, not by object equality, so a refreshed copy of the
        // selected resort (for example one whose isDownloaded changed) still shows as selected.
        // Each composition wraps onDownload in a new gate, and the modifier is passed as null.
        SkiResortsScreenKt.SkiResortRow(
            item, selectedResort?.place?.id == item.place.id, SkiResortDownloadGate(onDownload, showPremiumDialog),
            onClick, null, composer, 0, 16,
        )
    }
}

/**
 * The pane under the list for the selected resort: its name and its download button, or the
 * downloaded mark once its map is stored (read from the current items, which a finished download
 * updates).
 */
internal class SelectedSkiResortPane(
    private val selectedResort: SkiResortItem?,
    private val items: List<*>,
    private val onDownload: ph.k_2<SkiResortItem, Unit>,
    private val showPremiumDialog: MutableState<Boolean>,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // With no resort selected, the pane composes nothing.
        val selected = selectedResort ?: return
        // Looking the resort up again by place id in the current items picks up changes such as
        // isDownloaded after a finished download. If the list no longer holds it, for example
        // after a new query, the selection as it was captured is used.
        val current = items.firstOrNull { (it as SkiResortItem).place.id == selected.place.id } as SkiResortItem? ?: selected
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(current.place.name)
            // isDownloaded decides between the stored mark and the button, so the button
            // disappears as soon as the refreshed item reaches items.
            if (current.isDownloaded) {
                SkiResortsScreenKt.DownloadedIcon(Modifier.size(42.dp), composer, 6, 0)
            } else {
                // The pane's button goes through the same premium gate as the rows, and it passes
                // the refreshed item rather than the captured selection.
                SkiResortsScreenKt.DownloadButton(
                    SkiResortRowDownloadClick(SkiResortDownloadGate(onDownload, showPremiumDialog), current),
                    Modifier.size(42.dp), composer, 48, 0,
                )
            }
        }
    }
}

/** The rows of an endless list; once its last row shows, the next page is asked for. */
internal class InfiniteScrollListContent(
    private val count: Int,
    private val content: ph.o_2<Any?, Composer, Int, Any?>,
    private val loadMoreItems: ph.a_2<*>,
) : ph.k_2<LazyListScope, Unit> {
    /**
     * Every row composes its content first. Only the last one, at index count - 1, also launches
     * an effect keyed on count.
     */
    override fun invoke(scope: LazyListScope) {
        (scope as i_2).s(count, null, { null }) { _: LazyItemScope, index: Int, composer: Composer, _: Int ->
            content.invoke(index, composer, 0)
            if (index == count - 1) {
                // Keyed on count, the request runs once per list size. With 20 rows it fires when
                // row 19 composes, and it fires again only after the list has grown (say to 40)
                // and row 39 shows. With count 0 there is no row, so it never fires.
                LaunchedEffect(count) { loadMoreItems.invoke() }
            }
        }
    }
}

/**
 * Binds a row's resort to the callback, so the row's argument-free click passes its own item.
 */
internal class SkiResortRowClick(
    private val onClick: ph.k_2<SkiResortItem, Unit>,
    private val data: SkiResortItem,
) : ph.a_2<Unit> {
    override fun invoke() = onClick.invoke(data)
}

/**
 * Same binding for the download button. The pane passes the refreshed item here, not the captured
 * selection.
 */
internal class SkiResortRowDownloadClick(
    private val onDownload: ph.k_2<SkiResortItem, Unit>,
    private val data: SkiResortItem,
) : ph.a_2<Unit> {
    override fun invoke() = onDownload.invoke(data)
}

/**
 * Only closes the dialog. Nothing about the clicked resort is kept.
 */
internal class SkiResortsDismissPremium(private val showPremiumDialog: MutableState<Boolean>) : ph.a_2<Unit> {
    override fun invoke() {
        showPremiumDialog.value = false
    }
}

/**
 * Each keystroke replaces the view model's whole query value with the field's text.
 */
internal class SkiResortsRouteSearchChanged(private val viewModel: SkiResortsViewModel) : ph.k_2<String, Unit> {
    override fun invoke(text: String) {
        viewModel.query.value = text
    }
}

/**
 * Clearing writes the same query state that typing does.
 */
internal class SkiResortsRouteClear(private val viewModel: SkiResortsViewModel) : ph.a_2<Unit> {
    override fun invoke() {
        viewModel.query.value = ""
    }
}

/**
 * This forwarder and the next three bind the view model once, so each screen callback holds no
 * reference beyond it.
 */
internal class SkiResortsRouteLoadNext(private val viewModel: SkiResortsViewModel) : ph.a_2<Unit> {
    override fun invoke() = viewModel.loadNext()
}

internal class SkiResortsRouteSelect(private val viewModel: SkiResortsViewModel) : ph.k_2<SkiResortItem, Unit> {
    override fun invoke(item: SkiResortItem) = viewModel.onSelected(item)
}

internal class SkiResortsRouteDownloadCompleted(private val viewModel: SkiResortsViewModel) : ph.a_2<Unit> {
    override fun invoke() = viewModel.onCompleted()
}

internal class SkiResortsRouteDownloadCancel(private val viewModel: SkiResortsViewModel) : ph.a_2<Unit> {
    override fun invoke() = viewModel.onCancel()
}

/** In Wi-Fi-only mode on a cellular network the download waits (the cellular dialog says why). */
internal class SkiResortsRouteDownload(
    private val downloadMode: State<*>,
    private val context: Context,
    private val viewModel: SkiResortsViewModel,
    private val showCellularDialog: MutableState<Boolean>,
) : ph.k_2<SkiResortItem, Unit> {
    /**
     * The mode is read from the State at click time. Only WIFI_ONLY together with a CELLULAR
     * connection holds the download back; any other mode or connection type calls the view model
     * at once.
     */
    override fun invoke(item: SkiResortItem) {
        if (downloadMode.value == MapDownloadMode.WIFI_ONLY && NetworkUtils.getConnectionType(context) == ConnectionType.CELLULAR) {
            // The item is not kept, so after the dialog the user has to start the download again.
            showCellularDialog.value = true
        } else {
            viewModel.onDownload(item)
        }
    }
}

/**
 * Wraps the given callback so it has the Unit-returning type the screen expects; the call is
 * passed straight through.
 */
internal class SkiResortsRouteShowUser(private val onShowUser: ph.a_2<*>) : ph.a_2<Unit> {
    override fun invoke() {
        onShowUser.invoke()
    }
}

/**
 * Clears the flag that SkiResortsRouteDownload sets.
 */
internal class SkiResortsRouteDismissCellular(private val showCellularDialog: MutableState<Boolean>) : ph.a_2<Unit> {
    override fun invoke() {
        showCellularDialog.value = false
    }
}

/** Logs the screen's view on each resume, with the captured owner. */
internal class SkiResortsRouteLifecycleObserver(
    private val lifecycleOwner: LifecycleOwner,
) : ph.n_2<LifecycleOwner, Lifecycle.Event, Unit> {
    /**
     * The event's source is ignored. The event is logged with the owner captured when the observer
     * was built.
     */
    override fun invoke(source: LifecycleOwner, event: Lifecycle.Event) {
        if (LifecycleEventSwitchMap.`$SwitchMap$androidx$lifecycle$Lifecycle$Event`[event.ordinal] == 1) {
            AnalyticsLogger.instance.logEvent("ViewSkiResorts", lifecycleOwner)
        }
    }
}

/**
 * Puts the current text and the callbacks into the screen's SearchBar and passes null for its
 * other two arguments.
 */
internal class SkiResortsScreenSearchBar(
    private val searchText: String,
    private val onSearchTextChanged: ph.k_2<String, Unit>,
    private val onClear: ph.a_2<Unit>,
    private val onShowNavMenu: ph.a_2<Unit>,
) : (Composer, Int) -> Unit {
    /**
     * searchText is captured when this object is built, so the bar shows new text only once a new
     * instance is composed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        SearchBar(searchText, null, onSearchTextChanged, onClear, onShowNavMenu, null, composer, 0, 34)
    }
}

/**
 * Hands the scaffold's body to SkiResortsContent with all the screen's state and callbacks it
 * captured.
 */
internal class SkiResortsScreenScaffoldContent(
    private val modifier: Modifier,
    private val downloadState: DownloadState?,
    private val selectedResort: SkiResortItem?,
    private val items: List<*>,
    private val loading: Boolean,
    private val onLoadNext: ph.a_2<*>,
    private val onClick: ph.k_2<*, *>,
    private val onDownload: ph.k_2<*, *>,
    private val onDownloadCompleted: ph.a_2<*>,
    private val onDownloadCancel: ph.a_2<*>,
    private val onGoToPremium: ph.a_2<*>,
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * Adds the scaffold's inner padding to the given modifier, so the content sits clear of the
     * scaffold's bars.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        SkiResortsScreenKt.SkiResortsContent(
            downloadState, selectedResort, items, loading, onLoadNext, onClick, onDownload, onDownloadCompleted,
            onDownloadCancel, onGoToPremium, modifier.padding(padding), composer, 0, 0, 0,
        )
    }
}

// Restart lambdas: each composes its function again with the captured arguments, bit 1 of changed
// set.

internal class DownloadButtonRestart(
    private val onClick: ph.a_2<*>,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int parameter is ignored; the call uses the changed and defaults values captured from
     * the first call.
     */
    override fun invoke(composer: Composer, i: Int) =
        SkiResortsScreenKt.DownloadButton(onClick, modifier, composer, x_2.x(changed or 1), defaults)
}

internal class DownloadedIconRestart(
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) =
        SkiResortsScreenKt.DownloadedIcon(modifier, composer, x_2.x(changed or 1), defaults)
}

internal class InfiniteScrollListRestart(
    private val count: Int,
    private val loadMoreItems: ph.a_2<*>,
    private val content: ph.o_2<*, *, *, *>,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * count, loadMoreItems and content are the ones captured, so a restart does not pick up a
     * newer list size. That can only come from the caller composing again.
     */
    override fun invoke(composer: Composer, i: Int) =
        SkiResortsScreenKt.InfiniteScrollList(count, loadMoreItems, content, modifier, composer, x_2.x(changed or 1), defaults)
}

internal class SkiResortRowRestart(
    private val data: SkiResortItem,
    private val selected: Boolean,
    private val onDownload: ph.k_2<*, *>,
    private val onClick: ph.k_2<*, *>,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) =
        SkiResortsScreenKt.SkiResortRow(data, selected, onDownload, onClick, modifier, composer, x_2.x(changed or 1), defaults)
}

internal class SkiResortsContentRestart(
    private val downloadState: DownloadState?,
    private val selectedResort: SkiResortItem?,
    private val items: List<*>,
    private val loading: Boolean,
    private val onLoadNext: ph.a_2<*>,
    private val onClick: ph.k_2<*, *>,
    private val onDownload: ph.k_2<*, *>,
    private val onDownloadCompleted: ph.a_2<*>,
    private val onDownloadCancel: ph.a_2<*>,
    private val onGoToPremium: ph.a_2<*>,
    private val modifier: Modifier?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only the first mask gets bit 1; changed1 goes through x_2.x unchanged.
     */
    override fun invoke(composer: Composer, i: Int) = SkiResortsScreenKt.SkiResortsContent(
        downloadState, selectedResort, items, loading, onLoadNext, onClick, onDownload, onDownloadCompleted,
        onDownloadCancel, onGoToPremium, modifier, composer, x_2.x(changed or 1), x_2.x(changed1), defaults,
    )
}

internal class SkiResortsRouteRestart(
    private val onShowNavMenu: ph.a_2<*>,
    private val onShowUser: ph.a_2<*>,
    private val onGoToPremium: ph.a_2<*>,
    private val modifier: Modifier?,
    private val viewModel: SkiResortsViewModel?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * viewModel may be null here. The nav graph passes null both for it and for the modifier.
     */
    override fun invoke(composer: Composer, i: Int) = SkiResortsScreenKt.SkiResortsRoute(
        onShowNavMenu, onShowUser, onGoToPremium, modifier, viewModel, composer, x_2.x(changed or 1), defaults,
    )
}

internal class SkiResortsScreenRestart(
    private val userProfile: UserProfile?,
    private val searchText: String,
    private val onSearchTextChanged: ph.k_2<*, *>,
    private val onClear: ph.a_2<*>,
    private val downloadState: DownloadState?,
    private val selectedResort: SkiResortItem?,
    private val loading: Boolean,
    private val items: List<*>,
    private val onLoadNext: ph.a_2<*>,
    private val onClick: ph.k_2<*, *>,
    private val onDownload: ph.k_2<*, *>,
    private val onShowNavMenu: ph.a_2<*>,
    private val onShowUser: ph.a_2<*>,
    private val onDownloadCompleted: ph.a_2<*>,
    private val onDownloadCancel: ph.a_2<*>,
    private val onGoToPremium: ph.a_2<*>,
    private val modifier: Modifier?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Same rule as the content restart: only changed has bit 1 set, and changed1 is passed as it
     * was.
     */
    override fun invoke(composer: Composer, i: Int) = SkiResortsScreenKt.SkiResortsScreen(
        userProfile, searchText, onSearchTextChanged, onClear, downloadState, selectedResort, loading, items, onLoadNext,
        onClick, onDownload, onShowNavMenu, onShowUser, onDownloadCompleted, onDownloadCancel, onGoToPremium, modifier,
        composer, x_2.x(changed or 1), x_2.x(changed1), defaults,
    )
}
