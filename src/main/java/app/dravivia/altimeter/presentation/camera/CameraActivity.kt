/*
 * Screen that shows one photo and lets the user save it to the gallery, save it to storage, share
 * it or delete it. In onCreate, Dagger fills the presenter and router, and then the presenter is
 * attached, initialized and given the router. After that, lifecycle, activity-result and
 * permission-result events are forwarded to the presenter, which drives this view through the
 * CameraView methods. Those methods bind SkiService, load the image with Glide and toggle the
 * progress dialog. When the binding completes, the service is handed to the presenter and tracking
 * starts. The loaded bitmap goes back to the presenter through onPhotoLoaded.
 */
package app.dravivia.altimeter.presentation.camera

import android.Manifest
import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.provider.MediaStore
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager

import app.dravivia.altimeter.service.SkiService

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import com.quanoria.android.apps.tracker.altimeter.R

import component.DaggerCameraComponent
import module.CameraModule
import views.ViewIds

import javax.inject.Inject

class CameraActivity : AppCompatActivity(), CameraView, View.OnClickListener {

    /**
     * Filled by initInjection, so nothing may touch it before onCreate has called that method.
     */
    @Inject
    lateinit var presenter: CameraPresenter

    @Inject
    lateinit var router: CameraRouter


    /**
     * Replaced by a new dialog on every showProgressDialog call, and hideProgressDialog dismisses
     * only the latest one.
     */
    private var progressDialog : ProgressDialog? = null

    /**
     * The same object must go to both bindService and unbindService, which is why it is kept in a
     * field.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // The cast only succeeds for a local binder from SkiService running in this process;
            // any other binder throws ClassCastException.
            val binder = service as SkiService.LocalBinder
            // The service is set before tracking starts, so startTracking already has it.
            presenter.setSkiService(binder.getService())
            presenter.startTracking()
        }

        // Android calls this only when the connection is lost unexpectedly; a normal unbind goes
        // through disconnectService, which stops tracking itself.
        override fun onServiceDisconnected(name: ComponentName?) {
            presenter.skiService.setCallback(null)
            presenter.stopTracking()
        }
    }

    private fun initInjection() {
        // The module is built with this activity, and inject fills the @Inject fields above.
        DaggerCameraComponent.builder()
            .cameraModule(CameraModule(this))
            .build()
            .inject(this)
    }

    override fun showContainer() {
        findViewById<RelativeLayout>(ViewIds.photoContainer).visibility = View.VISIBLE
    }

    override fun showPhoto(bitmap: Bitmap) {
        findViewById<ImageView>(ViewIds.photoImage).setImageBitmap(bitmap)
    }

    override fun disconnectService() {
        // unbindService throws if this connection is not bound at the moment, so it has to follow
        // a connectService call.
        unbindService(serviceConnection)
        presenter.stopTracking()
    }

    override fun setButtonListeners() {
        findViewById<ImageButton>(ViewIds.saveButton).setOnClickListener(this)
        findViewById<ImageButton>(ViewIds.saveToStorageButton).setOnClickListener(this)
        findViewById<ImageButton>(ViewIds.shareButton).setOnClickListener(this)
        findViewById<ImageButton>(ViewIds.deleteButton).setOnClickListener(this)
    }

    override fun connectService() {
        val intent = Intent(this, SkiService::class.java)
        // BIND_AUTO_CREATE starts the service if needed, and the binder arrives later,
        // asynchronously, in serviceConnection.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun showProgressDialog() {
        // Any failure while building or showing the dialog is only printed, so the screen goes on
        // without it.
        try {
            progressDialog = ProgressDialog(this).apply {
                setMessage(getString(R.string.drawing_data))
            }
            // Not cancelable, so the back key cannot close it; only hideProgressDialog removes it.
            progressDialog?.setCancelable(false)
            progressDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All results are passed on, including the camera capture that CameraRouter starts with
        // request code 10200.
        presenter.onActivityResult(requestCode, resultCode, data)
    }


    override fun onClick(view: View?) {
        // Each branch looks up the button again and compares the instance, so a click from any
        // other view does nothing.
        if (view == findViewById<ImageButton>(ViewIds.saveButton)) {
            presenter.prepareSave()
            presenter.getPhoto()?.let {
                // The title is the app name with the current millisecond count appended, for
                // example the app name followed by 1234567890123, which keeps titles distinct
                // between saves.
                MediaStore.Images.Media.insertImage(
                    contentResolver,
                    it,
                    getString(R.string.app_name) + System.currentTimeMillis(),
                    ""
                )
                // The toast and finish only happen when getPhoto returns a bitmap; if it is null,
                // only prepareSave has run.
                Toast.makeText(this, getString(R.string.photo_saved), Toast.LENGTH_LONG).show()
                finish()
            }
        } else if (view == findViewById<ImageButton>(ViewIds.saveToStorageButton)) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                presenter.saveToStorage()
            } else {
                // Without the permission, nothing is saved yet; the answer for code 10005 reaches
                // the presenter through onRequestPermissionsResult.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    10005
                )
            }
        } else if (view == findViewById<ImageButton>(ViewIds.shareButton)) {
            presenter.sharePhoto()
        } else if (view == findViewById<ImageButton>(ViewIds.deleteButton)) {
            // The photo is deleted only after the user confirms in the router's dialog.
            router.showAreYouSureDeleteDialog {
                presenter.deletePhoto()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)
        initInjection()

        // The router is set only after initialize returns, so initialize cannot rely on it.
        presenter.attach(this, this)
        presenter.initialize()
        presenter.setRouter(router)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // The counter alternates between visits: 0 is stored as 1, and on the next destroy 1
        // triggers the "show_inter" broadcast and resets to 0, so the broadcast goes out on every
        // second destroy.
        val count = sharedPreferences.getInt("inter_camera", 0)
        if (count >= 1){
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("show_inter"))
            sharedPreferences.edit().putInt("inter_camera", 0).apply()
            return
        }
        sharedPreferences.edit().putInt("inter_camera", count + 1).apply()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The presenter decides what to do with the answer to the 10005 storage request.
        presenter.onPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    override fun loadImageFromUri(uri: Uri) {
        // Glide loads the bitmap at a 1200 by 1200 target size, then onResourceReady hands it to
        // the presenter with this activity as context.
        Glide.with(this).asBitmap().load(uri)
            .override(1200, 1200)
            .d().into(object : CustomTarget<Bitmap>() {
                // Only logs; nothing here releases the bitmap the presenter may still hold.
                override fun onLoadCleared(placeholder: Drawable?) {
                    println("------ onLoadCleared")
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    println("------ onResourceReady")
                    presenter.onPhotoLoaded(resource, this@CameraActivity)
                }
            })
    }

    override fun hideProgressDialog() {
        try {
            // Safe calls make this a no-op when no dialog was ever shown.
            progressDialog?.hide()
            progressDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun loadImageFromIntent() {
        // The uri comes from the "uri" extra and is null when that extra is missing; it goes to
        // Glide unchanged.
        val uri = intent.getParcelableExtra<Uri>("uri")
        Glide.with(this).asBitmap().load(uri)
            .override(1200, 1200)
            .d().into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    println("------ onLoadCleared")
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    println("------ onResourceReady")
                    presenter.onPhotoLoaded(resource, this@CameraActivity)
                }
            })
    }


}
