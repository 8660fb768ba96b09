/*
 * Backs the user details screen by loading the account through the accounts repository, showing
 * name, email, weight, height and photo, and sending edits back. attachView must run before
 * setRouter, because a successful load calls showUser, which reads the view and the context. The
 * cached user and the profileChanged flag are shared state: the weight and height pickers change
 * both, and onBackPressed, onSaveClicked and updateProfile read them to decide whether to save
 * before closing. Blocking repository calls run under Dispatchers.IO, and each result is posted
 * back through a nested launch on the main-bound scope before it touches the router or the view.
 */
package app.dravivia.altimeter.presentation.user.details

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.dravivia.altimeter.BaseApp
import app.dravivia.altimeter.service.SkiService
import app.dravivia.altimeter.utils.AppPreferences
import app.dravivia.altimeter.utils.DisplayUtils
import app.dravivia.altimeter.utils.FileResolver
import app.dravivia.altimeter.utils.ImageResizer
import com.fenvinia.tripsbusiness.repository.AccountsRepository
import component.DaggerPresenterComponent
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.User2
import module.PresenterModule
import result.Result
import viewmodule.ViewModule

class UserDetailsPresenter : BasePresenter {
    @Inject
    lateinit var displayUtils: DisplayUtils

    @Inject
    lateinit var accountsRepository: AccountsRepository

    private lateinit var view: UserDetailsView
    private lateinit var router: UserDetailsRouter
    /**
     * Held weakly, but most uses call get()!!, which throws if the context has been collected.
     */
    private lateinit var context: WeakReference<Context>

    private val job = Job()
    /**
     * Bound to the main dispatcher, so a bare launch on this scope runs its UI work on the main
     * thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)
    private val disposables = CompositeDisposable()
    private val fileResolver = FileResolver()

    /**
     * Replaced on every successful load or avatar upload, and changed in place by the pickers;
     * updateProfile sends this object.
     */
    var user: User2? = null
    /**
     * Set only by the weight and height pickers; it decides whether leaving the screen saves
     * first.
     */
    private var profileChanged = false

    @Inject
    lateinit var skiService: SkiService

    init {
        // Runs in the initializer so the @Inject fields are filled before any override is called.
        injectDependencies()
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        view.setClickListeners()
        view.setupToolbar()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Any?) {
        super.onActivityResult(requestCode, resultCode, data)

        data?.let {
            if (it is Intent) {
                // Only image picker results go on to the resize and upload; any other request code
                // is ignored.
                if (requestCode == router.imageRequestCode) {

                    router.showLoadingDialog()

                    val uri = it.data
                    val imageResizer = ImageResizer()
                    // The picked image is resized to 300 by 300 before upload; uri!! throws if the
                    // intent carried no data.
                    imageResizer.resize(context.get()!!, uri!!, 300, 300) { file ->
                        val activity = router.activity.get()!!
                        val serverPath = fileResolver.resolvePath(activity, file.toUri())
                        // With no resolvable path nothing is uploaded, so the loading dialog is
                        // closed here instead.
                        if (serverPath == null) scope.launch { router.dismissLoadingDialog() }

                        serverPath?.let {
                            scope.launch(Dispatchers.IO) {
                                when (val result = accountsRepository.updateAvatar(it)) {
                                    is Result.Error -> {
                                        // A failed upload only closes the loading dialog
                                        scope.launch(Dispatchers.Main) {
                                            router.dismissLoadingDialog()
                                        }
                                    }
                                    is Result.Success -> {
                                        val user = result.value
                                        scope.launch(Dispatchers.Main) {
                                            router.dismissLoadingDialog()
                                            // The returned user replaces the cache, but only the
                                            // photo row is redrawn.
                                            this@UserDetailsPresenter.user = user
                                            view.showUser(photo = user.photo)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun injectDependencies() {
        DaggerPresenterComponent
            .builder()
            .presenterModule(PresenterModule(BaseApp.getInstance()))
            .viewModule(ViewModule(this))
            .build()
            .inject(this)
    }

    /**
     * Must come before setRouter, because the load started there ends in showUser, which needs
     * both fields.
     */
    override fun attachView(view: UserDetailsView, context: Context?) {
        this.view = view
        this.context = WeakReference(context)
    }

    override fun setRouter(router: UserDetailsRouter) {
        this.router = router
        // Setting the router also starts the initial load, with a loading dialog shown until it
        // ends.
        router.showLoadingDialog()

        scope.launch(Dispatchers.IO) {
            when (val result = accountsRepository.loadUser()) {
                is Result.Error -> {
                    scope.launch(Dispatchers.Main) {
                        router.dismissLoadingDialog()
                        // A failed load closes the screen rather than showing empty fields.
                        router.finishActivity()
                    }
                }
                is Result.Success -> {
                    val user = result.value
                    // The tracker is set on the IO thread, before control hops back to main.
                    BaseApp.getInstance().setTracker(user)
                    scope.launch(Dispatchers.Main) {
                        router.dismissLoadingDialog()
                        this@UserDetailsPresenter.user = user
                        showUser(user)
                    }
                }
            }
        }
    }

    override fun showUser(user: User2) {
        this.user = user

        user.photo?.let {
            view.showUser(photo = it)
        }

        // For example, first name "Ann" with last name "Lee" gives "Ann Lee", "Ann" with a null or
        // empty last name gives "Ann", and a null or empty first name leaves "-".
        var name = "-"
        user.firstName?.let {
            if (it.isNotEmpty() && !user.lastName.isNullOrEmpty()) {
                name = "$it ${user.lastName}"
            } else if (it.isNotEmpty()) {
                name = it
            }
        }

        view.showUser(userName = name)
        view.showUser(userEmail = user.email ?: "-")
        // A missing weight shows as 70 and a missing height as 170, the same defaults the pickers
        // open with.
        view.showUser(weight = displayUtils.formatWeight(context.get()!!, user.weight ?: 70f))
        view.showUser(height = displayUtils.formatHeight(context.get()!!, user.height ?: 170f))
    }

    override fun onBackPressed() {
        // Unsaved picker changes are saved on back; otherwise the screen simply closes.
        if (profileChanged) {
            updateProfile()
        } else {
            router.finishActivity()
        }
    }

    override fun onStart() {
        view.bindToSkiService()
    }

    override fun onStop() {
        view.unbindFromSkiService()
    }

    fun setEnabled(enabled: Boolean) {
    }

    override fun onEditClicked() {
        router.openImagePicker()
    }

    override fun weightButtonClicked() {
        val unit = AppPreferences(context.get()!!).unit
        val weight = user?.weight?.toInt() ?: 70
        // The picker callback stores the choice on the cached user, redraws the row and marks the
        // profile changed; nothing is sent until save or back.
        router.showWeightPicker(unit, weight) { weightPickerUnit ->
            user?.weight = weightPickerUnit.toFloat()
            view.showUser(weight = displayUtils.formatWeight(context.get()!!, weightPickerUnit.toFloat()))
            profileChanged = true
            view.enableSaveButton()
        }
    }

    override fun heightButtonClicked() {
        val unit = AppPreferences(context.get()!!).unit
        val height = user?.height?.toInt() ?: 170
        router.showHeightPicker(unit, height) { heightPickerUnit ->
            user?.height = heightPickerUnit.toFloat()
            view.showUser(height = displayUtils.formatHeight(context.get()!!, heightPickerUnit.toFloat()))
            profileChanged = true
            view.enableSaveButton()
        }
    }

    override fun onSaveClicked() {
        updateProfile()
    }

    override fun logout() {
        // Order matters: the repository logout finishes on IO first, then on main the tracker is
        // cleared, a logout broadcast goes out and the screen closes.
        scope.launch(Dispatchers.IO) {
            accountsRepository.logout()
            scope.launch {
                BaseApp.getInstance().setTracker(null)
                LocalBroadcastManager.getInstance(context.get()!!).sendBroadcast(Intent("app.altimeter.USER_LOGOUT"))
                router.finishActivity()
            }
        }
    }

    private fun updateProfile() {

        // Saving with no picker changes just closes the screen.
        if (profileChanged) {
            router.showSyncDialog()

            context.get()?.let {

                // Listeners get the new weight at once by local broadcast, before the repository
                // update has run.
                LocalBroadcastManager.getInstance(it).sendBroadcast(
                    Intent(BROADCAST_INTENT_USER_DATA_UPDATED).apply {
                        putExtra(WEIGHT, user?.weight)
                    }
                )
            }

            scope.launch(Dispatchers.IO) {
                // The screen closes once updateUser returns, whatever it returns, and a null user
                // skips the call.
                user?.let { accountsRepository.updateUser(it) }

                scope.launch {
                    router.dismissSyncDialog()
                    router.finishActivity()
                }
            }
        } else {
            router.finishActivity()
        }
    }

    companion object {
        private val TAG = UserDetailsPresenter::class.java.simpleName!!
        /**
         * Action and extra key of the local broadcast sent by updateProfile.
         */
        private const val BROADCAST_INTENT_USER_DATA_UPDATED = "broadcast_intent_user_data_updated"
        private const val WEIGHT = "weight"
    }

}
