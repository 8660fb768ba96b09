package com.quanoria.android.barometer.parkresorts.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.trails.model.ParkResortDetails
import app.trails.model.Trail
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger
import com.quanoria.android.apps.webcam.coredesignsystem.component.topAppBarPlain

// The parts of the park resort details screen (ParkResortDetailsScreenKt) as the Java screen names
// them: clicks, slot contents and the restart lambdas that compose a part again with the same values.

/** A trail row's click: the trail shows or hides on the map. */
internal class ParkResortDetailsTrailClick(private val viewModel: ParkResortDetailsViewModel) : (Trail) -> Unit {
    override fun invoke(trail: Trail) = viewModel.onSelected(trail)
}

/** "Select all": every trail shows on the map again. */
internal class ParkResortDetailsSelectAllClick(private val viewModel: ParkResortDetailsViewModel) : () -> Unit {
    override fun invoke() = viewModel.onSelectAll()
}

/** Logs the screen's view on every resume, with the route's lifecycle owner. */
internal class ParkResortDetailsLifecycleObserver(
    private val lifecycleOwner: LifecycleOwner,
) : ph.n_2<LifecycleOwner, Lifecycle.Event, Unit> {
    override fun invoke(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) AnalyticsLogger.instance.logEvent("ViewParkResortDetails", lifecycleOwner)
    }
}

internal class ParkResortDetailsRouteRestart(
    private val onBackClicked: () -> Unit,
    private val onGoToPremium: () -> Unit,
    private val modifier: Modifier?,
    private val viewModel: ParkResortDetailsViewModel?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) = ParkResortDetailsScreenKt.ParkResortDetailsRoute(
        onBackClicked, onGoToPremium, modifier, viewModel, composer, updateChangedFlags(changed or 1), defaults,
    )
}

/** The top bar: the resort's name and the way back. */
internal class ParkResortDetailsTopBar(
    private val data: ParkResortDetails?,
    private val onBackClicked: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        topAppBarPlain(data?.name ?: "", true, null, null, onNavigationClick = onBackClicked)
    }
}

/** The scaffold's content: the details once the resort is loaded. */
internal class ParkResortDetailsScaffoldContent(
    private val modifier: Modifier,
    private val data: ParkResortDetails?,
    private val onClick: (Trail) -> Unit,
    private val onSelectAll: () -> Unit,
    private val onGoToPremium: () -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        if (data != null) {
            ParkResortDetailsScreenKt.ParkResortDetailsContent(
                data, onClick, onSelectAll, onGoToPremium, modifier.padding(padding), composer, 0, 0,
            )
        }
    }
}

internal class ParkResortDetailsScreenRestart(
    private val data: ParkResortDetails?,
    private val onClick: (Trail) -> Unit,
    private val onSelectAll: () -> Unit,
    private val onBackClicked: () -> Unit,
    private val onGoToPremium: () -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) = ParkResortDetailsScreenKt.ParkResortDetailsScreen(
        data, onClick, onSelectAll, onBackClicked, onGoToPremium, modifier, composer, updateChangedFlags(changed or 1), defaults,
    )
}

/** A trail row's click with its trail. */
internal class ParkTrailRowClick(private val onClick: (Trail) -> Unit, private val trail: Trail) : () -> Unit {
    override fun invoke() = onClick(trail)
}

/** A trail row: its name, distance and elevation gain. */
internal class ParkTrailRowContent(private val trail: Trail) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        Text(trail.name)
        Text("${trail.distance.first} ${trail.distance.second}")
        Text("${trail.elevationGain.first} ${trail.elevationGain.second}")
    }
}

internal class ParkTrailRowRestart(
    private val trail: Trail,
    private val onClick: (Trail) -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) =
        ParkResortDetailsScreenKt.ParkTrailRow(trail, onClick, modifier, composer, updateChangedFlags(changed or 1), defaults)
}

/** The trail list: a row per trail. */
internal class ParkTrailListItems(
    private val data: ParkResortDetails,
    private val onClick: (Trail) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(data.trails.size) { index ->
            ParkResortDetailsScreenKt.ParkTrailRow(data.trails[index], onClick, null, androidx.compose.runtime.currentComposer, 0, 4)
        }
    }
}

internal class ParkResortDetailsContentRestart(
    private val data: ParkResortDetails,
    private val onClick: (Trail) -> Unit,
    private val onSelectAll: () -> Unit,
    private val onGoToPremium: () -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) = ParkResortDetailsScreenKt.ParkResortDetailsContent(
        data, onClick, onSelectAll, onGoToPremium, modifier, composer, updateChangedFlags(changed or 1), defaults,
    )
}

/** The "select all" button's click, remembered by the content. */
internal class ParkResortDetailsSelectAllAction(private val onSelectAll: () -> Unit) : () -> Unit {
    override fun invoke() = onSelectAll()
}
