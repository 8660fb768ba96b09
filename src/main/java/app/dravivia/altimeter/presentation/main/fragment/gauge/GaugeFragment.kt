/*
 * Shows an altimeter gauge and passes the readings from its own GaugePresenter into a single
 * AircraftAltimeterView. The fragment must be built with Factory.create so that it holds the
 * MainPresenter. Once the view exists, onViewCreated attaches the fragment to the gauge presenter
 * and starts it. From then on the presenter pushes altitude, climb rate, heading and pressure, and
 * calls redraw. Every callback first checks isAdded, so values that arrive while the fragment is
 * detached are dropped.
 */
package app.dravivia.altimeter.presentation.main.fragment.gauge

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import app.dravivia.altimeter.presentation.main.MainPresenter
import app.dravivia.altimeter.views.AircraftAltimeterView
import com.quanoria.android.apps.tracker.altimeter.R
import gauge.GaugePresenter
import gauge.GaugeView
import ids.ViewIds

class GaugeFragment : Fragment(), GaugeView, View.OnClickListener {

    /**
     * Created with the fragment, but attached and started only in onViewCreated, once there is a
     * view to update.
     */
    val gaugePresenter = GaugePresenter()
    /**
     * Set only by Factory.create; when it is null, clicks on the display button do nothing.
     */
    private var presenter: MainPresenter? = null

    /**
     * Each setter looks the gauge up again in the current view instead of caching it, so the call
     * always reaches the view that is on screen now.
     */
    override fun updateAltitude(altitude: Float) {
        if (isAdded) {
            view?.findViewById<AircraftAltimeterView>(ViewIds.altimeterView)!!.let { view ->
                view.altitude = altitude
            }
        }
    }

    override fun updateClimbRate(climbRate: Float) {
        if (isAdded) {
            view?.findViewById<AircraftAltimeterView>(ViewIds.altimeterView)!!.let { view ->
                view.climbRate = climbRate
            }
        }
    }

    override fun updateHeading(heading: Float) {
        if (isAdded) {
            view?.findViewById<AircraftAltimeterView>(ViewIds.altimeterView)!!.let { view ->
                view.setHeading(heading)
            }
        }
    }

    /**
     * The display button is wired only when the presenter calls this.
     */
    override fun setupClickListener() {
        if (isAdded) {
            view?.findViewById<AppCompatButton>(ViewIds.displayButton)!!.let {
                it.setOnClickListener(this)
            }
        }
    }

    override fun getHostContext(): Context? {
        return context
    }

    /**
     * Compares by identity with the button in the current view, so a click from any other view is
     * ignored.
     */
    override fun onClick(v: View?) {
        if (v == view?.findViewById<View>(ViewIds.displayButton)) {
            presenter?.onDisplayRequested()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_main_gague, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached before start so that it already has a view to push values to
        // once it runs.
        gaugePresenter.attach(this)
        gaugePresenter.start()
    }

    override fun updatePressure(pressure: Float) {
        if (isAdded) {
            view?.findViewById<AircraftAltimeterView>(ViewIds.altimeterView)!!.let { view ->
                view.pressure = pressure
            }
        }
    }

    /**
     * Forces the gauge to redraw after the presenter has set new values.
     */
    override fun redraw() {
        if (isAdded) {
            view?.findViewById<AircraftAltimeterView>(ViewIds.altimeterView)!!.invalidate()
        }
    }

    companion object Factory {
        fun create(mainPresenter: MainPresenter): GaugeFragment {
            val fragment = GaugeFragment()
            fragment.presenter = mainPresenter
            return fragment
        }
    }
}
