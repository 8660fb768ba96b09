/*
 * Shows the premium ad layout and, once its view exists, wires the upgrade button so that a tap
 * asks the hosting PremiumActivity to swap in the premium content.
 */
package app.dravivia.altimeter.presentation.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quanoria.android.apps.tracker.altimeter.R
import com.google.android.material.button.MaterialButton
import views.ViewIds

class PremiumAdFragment : Fragment() {

    private fun setupUpgradeButton() {
        (view?.findViewById<View>(ViewIds.btn_upgrade) as MaterialButton).setOnClickListener { view -> onUpgradeClicked(view) }
    }

    private fun onUpgradeClicked(view: View) {
        // With the as? cast, a tap does nothing if the host is another activity or the fragment is
        // detached.
        val activity = activity as? PremiumActivity
        activity?.showPremiumContent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
        = inflater.inflate(R.layout.fragment_premium_ad, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because the button lookup goes through view, which is null until onCreateView
        // returns.
        setupUpgradeButton()
    }
}
