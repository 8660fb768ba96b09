/*
 * Shows and edits the user profile as a passive view for its presenter, passing it lifecycle
 * events, clicks, permission results and activity results. The presenter calls back to fill
 * fields, set up the toolbar and listeners, enable saving, and bind to or unbind from SkiService.
 * When the bound service connects, this class hands the service instance and a binding flag to the
 * presenter. It also attaches the router after attaching itself.
 */
package app.dravivia.altimeter.presentation.user.details

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import app.dravivia.altimeter.service.SkiService
import com.quanoria.android.apps.tracker.altimeter.R
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject
import usercomponent.UserDetailsComponent
import usermodule.UserDetailsModule
import views.ViewIds

class UserDetailsActivity : AppCompatActivity(), UserDetailsView, View.OnClickListener {

    @Inject
    lateinit var presenter: UserDetailsPresenter
    @Inject
    lateinit var router: UserDetailsRouter

    /**
     * Casts the binder to SkiService.LocalBinder, which only works for a binder from the same
     * process, then gives the presenter the service and sets the flag.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName?, binder: IBinder?) {
            val localBinder = binder as SkiService.LocalBinder
            presenter.skiService = localBinder.service
            presenter.isServiceBinded = true
        }

        override fun onServiceDisconnected(componentName: ComponentName?) {
            // Clears any listener registered on the service before marking the presenter unbound.
            presenter.skiService.setListener(null)
            presenter.isServiceBinded = false
        }
    }

    private fun inject() {
        UserDetailsComponent.builder()
            .module(UserDetailsModule(this))
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_details)

        inject()
        // Injection has to happen first, because both the presenter and the router are lateinit
        // fields that inject() fills.
        presenter.attachView(this@UserDetailsActivity, this)
        presenter.onDestroy()
        presenter.attachRouter(router)

    }

    /**
     * Only the first grant result is read; an empty array gives null and matches nothing, and a
     * grant reruns the profile edit action that was waiting on permission.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (grantResults.firstOrNull()) {
            PackageManager.PERMISSION_GRANTED -> presenter.onEditClicked()
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    /**
     * Results from the router's image picker arrive here, because the router starts it with this
     * activity, and are passed to the presenter unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * super is not called, so the presenter alone decides whether the screen closes.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onClick(view: View?) {
        // The clicked view is matched by comparing it against each view looked up by id; a view
        // that matches none of them does nothing.
        when (view) {
            findViewById<AppCompatButton>(ViewIds.weightButton) -> presenter.onWeightButtonClicked()
            findViewById<AppCompatButton>(ViewIds.heightButton) -> presenter.onHeightButtonClicked()
            findViewById<AppCompatButton>(ViewIds.saveButton) -> presenter.onSaveClicked()
            findViewById<CircleImageView>(ViewIds.profileImage) -> {
                // Editing opens at once if read access is already granted; otherwise permission is
                // requested and onRequestPermissionsResult continues the flow.
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    presenter.onEditClicked()
                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1)
                }
            }
            findViewById<AppCompatButton>(ViewIds.logoutButton) -> {
                presenter.logout()
            }
        }
    }

    override fun setupToolbar() {
        // Sets the toolbar first so the two supportActionBar!! calls below find a non-null action
        // bar.
        setSupportActionBar(findViewById<Toolbar>(ViewIds.userToolbar))

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // The navigation arrow goes through onBackPressed, so the presenter handles it exactly
        // like the system back key.
        findViewById<Toolbar>(ViewIds.userToolbar).setNavigationOnClickListener {
            onBackClicked()
        }
    }

    override fun setClickListeners() {
        // All five views share this activity as listener, and onClick tells them apart.
        findViewById<AppCompatButton>(ViewIds.logoutButton).setOnClickListener(this)
        findViewById<AppCompatButton>(ViewIds.weightButton).setOnClickListener(this)
        findViewById<AppCompatButton>(ViewIds.heightButton).setOnClickListener(this)
        findViewById<CircleImageView>(ViewIds.profileImage).setOnClickListener(this)
        findViewById<AppCompatButton>(ViewIds.saveButton).setOnClickListener(this)
    }

    /**
     * Each null argument leaves its view as it was; passing only weight, for example, changes only
     * the weight button's text.
     */
    override fun showUser(avatarUrl: String?, name: String?, subtitle: String?, weight: String?, height: String?) {
        avatarUrl?.let {
            Picasso.get()
                .load(it)
                .into(findViewById<CircleImageView>(ViewIds.profileImage))
        }
        name?.let { findViewById<TextView>(ViewIds.nameText).text = it }
        subtitle?.let { findViewById<TextView>(ViewIds.subtitleText).text = it }
        weight?.let { findViewById<AppCompatButton>(ViewIds.weightButton).text = it }
        height?.let { findViewById<AppCompatButton>(ViewIds.heightButton).text = it }
    }

    override fun enableSaveButton() {
        findViewById<AppCompatButton>(ViewIds.saveButton).isEnabled = true
        findViewById<AppCompatButton>(ViewIds.saveButton).alpha = 1f
    }

    /**
     * BIND_AUTO_CREATE starts the service if needed, but the presenter gets the service only
     * later, when onServiceConnected runs.
     */
    override fun bindToService() {
        val skiService = Intent(this, SkiService::class.java)
        bindService(skiService, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun unbindFromService() {
        // The flag is cleared here because Android does not call onServiceDisconnected after a
        // normal unbindService.
        unbindService(serviceConnection)
        presenter.isServiceBinded = false
    }

    private fun onBackClicked() {
        onBackPressed()
    }
}
