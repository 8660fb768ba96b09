/*
 * Shows four activity measurements in text views: calories burned, average speed, pace and max
 * speed. A MeasurementsPresenter owned by the fragment fills them. Values arrive as
 * SpannableString, so any styling spans the presenter builds are kept. After the view is created,
 * the fragment attaches and starts that presenter and then asks the MainPresenter for fresh
 * measurements, so the fields fill at once. Each write checks isAdded, and resetValues puts the
 * placeholder back in all four fields.
 */
package app.dravivia.altimeter.presentation.main.fragment.measurements

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.dravivia.altimeter.presentation.main.MainPresenter
import com.quanoria.android.apps.tracker.altimeter.R
import ids.ViewIds
import measurements.MeasurementsPresenter
import measurements.MeasurementsView

class MeasurementsFragment : Fragment(), MeasurementsView, View.OnClickListener {

    /**
     * Attached and started only in onViewCreated, after the text views exist.
     */
    val measurementsPresenter = MeasurementsPresenter()
    /**
     * Set only through Factory.create; when it is null, no initial measurement update is
     * requested.
     */
    private var presenter: MainPresenter? = null


    /**
     * The span styling is kept because the SpannableString is assigned directly as the text.
     */
    override fun showCaloriesBurned(caloriesBurned: SpannableString) {
        if (isAdded) {
            view?.findViewById<TextView>(ViewIds.calories)!!.let {
                it.text = caloriesBurned
            }
        }
    }

    override fun showMaxSpeed(maxSpeed: SpannableString) {
        if (isAdded) {
            view?.findViewById<TextView>(ViewIds.maxSpeed)!!.let {
                it.text = maxSpeed
            }
        }
    }

    override fun onViewReady() {
    }

    override fun getHostContext(): Context? {
        return context
    }

    override fun showAvgSpeed(avgSpeed: SpannableString) {
        if (isAdded) {
            view?.findViewById<TextView>(ViewIds.avgSpeed)!!.let {
                it.text = avgSpeed
            }
        }
    }

    /**
     * Writes "-" to the same four fields the show methods fill, as a placeholder for no value.
     */
    override fun resetValues() {
        if (isAdded) {
            view?.findViewById<TextView>(ViewIds.calories)!!.text = "-"
            view?.findViewById<TextView>(ViewIds.avgSpeed)!!.text = "-"
            view?.findViewById<TextView>(ViewIds.pace)!!.text = "-"
            view?.findViewById<TextView>(ViewIds.maxSpeed)!!.text = "-"
        }
    }

    override fun showPace(pace: SpannableString) {
        if (isAdded) {
            view?.findViewById<TextView>(ViewIds.pace)!!.let {
                it.text = pace
            }
        }
    }

    override fun onClick(v: View?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_main_measurements, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached before start so that it has a view to report to.
        measurementsPresenter.attach(this)
        measurementsPresenter.start()
        // Asked last, so that any values MainPresenter pushes in response land on a view that is
        // ready and attached.
        presenter?.updateMeasurements()
    }

    companion object Factory {
        fun create(mainPresenter: MainPresenter): MeasurementsFragment {
            val fragment = MeasurementsFragment()
            fragment.presenter = mainPresenter
            return fragment
        }
    }
}
