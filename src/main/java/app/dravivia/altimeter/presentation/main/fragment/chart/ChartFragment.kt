/*
 * Shows trip elevation as a chart and forwards the reset button to the main screen's presenter.
 * Each instance owns a ChartPresenter. onViewCreated attaches the fragment to that presenter and
 * starts it, after which the presenter drives clearChart, showTripPoints and showDefaultMode. The
 * MainPresenter arrives only through create, so only instances built that way handle clicks.
 */
package app.dravivia.altimeter.presentation.main.fragment.chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dravivia.altimeter.presentation.main.MainPresenter
import app.dravivia.altimeter.utils.ChartTimeMode
import app.dravivia.altimeter.views.ChartMode
import app.dravivia.labtrackercore.core.entities.trip.LABTripPoint
import chartcontract.ChartContractView
import chartcontract.ChartPresenter
import com.quanoria.android.apps.tracker.altimeter.R
import kotlinx.android.synthetic.main.fragment_main_chart.*

class ChartFragment : Fragment, ChartContractView, View.OnClickListener {

    constructor() : super()

    // Set only by create. It stays null when the no-argument constructor is used directly, and
    // onClick then ignores taps.
    private var mainPresenter: MainPresenter? = null
    val presenter: ChartPresenter = ChartPresenter()

    override fun setupListeners() {
        resetButton.setOnClickListener(this)
    }

    override fun clearChart() {
        // Returns early while the fragment is not added, so the synthetic chartView lookup is not
        // made without an inflated layout.
        if (!isAdded) return

        chartView.clear()
    }

    override fun showTripPoints(tripPoints: List<LABTripPoint>) {
        if (!isAdded) return

        chartView.setTripPoints(tripPoints)
    }

    override fun onClick(view: View?) {
        val mainPresenter = this.mainPresenter ?: return

        when (view) {
            resetButton -> {
                mainPresenter.onViewReset()
            }
        }
    }

    override fun showDefaultMode() {
        if (!isAdded) return

        // The default mode pairs the main-screen elevation chart with activity time on the time
        // axis.
        chartView.setChartModes(ChartMode.MAIN_SCREEN_ELEVATION, ChartTimeMode.ACTIVITY_TIME)
    }

    //--------------------------------------------------------------------------------------------//

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_main_chart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach before starting so the presenter has a view to push chart data to.
        this.presenter.attachView(this)
        this.presenter.startChart()
    }

    //--------------------------------------------------------------------------------------------//

    companion object Factory {

        fun create(mainPresenter: MainPresenter): ChartFragment {
            val chartFragment = ChartFragment()
            chartFragment.mainPresenter = mainPresenter
            return chartFragment
        }
    }
}
