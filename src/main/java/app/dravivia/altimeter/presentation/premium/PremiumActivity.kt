/*
 * Hosts the premium screen: on creation it sets the layout, puts a PremiumAdFragment in the
 * fragment container and shows the toolbar with an up arrow. When that fragment calls
 * showPremiumContent, the ad fragment is removed and a PremiumContentFragment takes its place in
 * the same container. Up navigation goes through the normal back handling.
 */
package app.dravivia.altimeter.presentation.premium

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.quanoria.android.apps.tracker.altimeter.R
import com.google.android.material.appbar.AppBarLayout
import premiumcontent.PremiumContentFragment
import views.ViewIds

class PremiumActivity : AppCompatActivity() {

    /**
     * Kept as a field so that showPremiumContent can remove this same instance later.
     */
    private val adFragment = PremiumAdFragment()

    private fun showAdFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragmentContainer, adFragment)
        transaction.commit()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun showPremiumContent() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.remove(adFragment)
        transaction.commit()

        // Replace clears anything left in the container before adding the content fragment; the
        // two transactions are committed in this order.
        val premiumContentTransaction = supportFragmentManager.beginTransaction()
        premiumContentTransaction.replace(R.id.fragmentContainer, PremiumContentFragment.newInstance(0))
        premiumContentTransaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium)
        showAdFragment()

        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
        findViewById<AppBarLayout>(ViewIds.appBar).visibility = View.VISIBLE

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }
}
