/*
 * Displays the current latitude and longitude as ready-made strings supplied by the fragment's own
 * CoordinatesPresenter. onViewCreated attaches the fragment to that presenter and then starts it.
 * The presenter then calls showLatitude and showLongitude with text that is set as-is. The
 * fragment registers no listeners and reacts to no clicks, so data flows one way only, from
 * presenter to screen.
 */
package app.dravivia.altimeter.presentation.main.fragment.coordinates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dravivia.altimeter.presentation.main.MainPresenter
import com.quanoria.android.apps.tracker.altimeter.R
import coordinatescontract.CoordinatesPresenter
import coordinatescontract.CoordinatesView
import kotlinx.android.synthetic.main.fragment_main_coordinates.*

class CoordinatesFragment : Fragment, CoordinatesView, View.OnClickListener {

    constructor() : super()

    // Set only by create. It is null on instances made with the bare constructor.
    private var mainPresenter: MainPresenter? = null
    val presenter: CoordinatesPresenter = CoordinatesPresenter()

    override fun setupListeners() {
    }

    override fun showLongitude(longitude: String) {
        // Returns early when the fragment is not added, so the synthetic text view is not looked
        // up without a layout.
        if (!isAdded) return

        longitudeText.text = longitude
    }

    override fun showLatitude(latitude: String) {
        if (!isAdded) return

        latitudeText.text = latitude
    }

    override fun onClick(view: View?) {
    }

    //--------------------------------------------------------------------------------------------//

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_main_coordinates, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view must be attached before startCoordinates, because starting may push coordinates
        // to it straight away.
        this.presenter.attachView(this)
        this.presenter.startCoordinates()
    }

    //--------------------------------------------------------------------------------------------//

    companion object Factory {

        fun create(mainPresenter: MainPresenter): CoordinatesFragment {
            val coordinatesFragment = CoordinatesFragment()
            coordinatesFragment.mainPresenter = mainPresenter
            return coordinatesFragment
        }
    }
}
