package premiumcontent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quanoria.android.apps.tracker.altimeter.R

/**
 * The premium page that PremiumActivity shows once the user asks to upgrade; [newInstance] takes
 * the page to open.
 */
class PremiumContentFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
        = inflater.inflate(R.layout.fragment_premium_content, container, false)

    companion object {
        private const val ARG_PAGE = "page"

        fun newInstance(page: Int) = PremiumContentFragment().apply {
            arguments = Bundle().apply { putInt(ARG_PAGE, page) }
        }
    }
}
