/*
 * Drives a combined sign-up and sign-in screen. Form values live in a User2 object and two
 * password strings, and they are validated on submit before AccountsRepository is called for
 * email, Facebook or Google login, registration, image upload or password reset. Each network call
 * first checks connectivity through the weak context reference, runs on the IO dispatcher and
 * returns to Main to update the view and router. Dependencies are injected in init, but
 * attachView, attachRouter and initGoogleApi set lateinit fields that click handlers and activity
 * results read, so those must be called first. Every successful login or registration ends in
 * finishUserLogin.
 */
package app.dravivia.altimeter.presentation.user.registration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.dravivia.altimeter.BaseApp
import app.dravivia.altimeter.core.validation.FieldValidatorResponse
import app.dravivia.altimeter.models.core.RegistrationField
import app.dravivia.altimeter.models.core.RegistrationType
import app.dravivia.altimeter.service.SkiService
import app.dravivia.altimeter.utils.FileResolver
import app.dravivia.altimeter.utils.ImageResizer
import app.dravivia.altimeter.utils.NetworkChecker
import com.fenvinia.tripsbusiness.model.CustomError
import com.fenvinia.tripsbusiness.model.Gender
import com.fenvinia.tripsbusiness.repository.AccountsRepository
import facebookapi.FacebookApi
import googleapi.GoogleSignInHelper
import injection.DaggerPresenterComponent
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import model.User2
import modules.PresenterModule
import preferences.Preferences
import results.Result
import validator.FieldsValidator
import viewmodules.ViewModule

class UserRegistrationPresenter : UserRegistrationContract {

    companion object {
        val TAG: String = UserRegistrationPresenter::class.java.simpleName!!
    }

    /**
     * Read only by finishUserLogin, which stops tracking and resets the session after a login.
     */
    @Inject
    lateinit var skiService: SkiService
    @Inject
    lateinit var accountsRepository: AccountsRepository
    @Inject
    lateinit var fieldsValidator: FieldsValidator
    /**
     * Set by attachRouter. It also supplies the request codes matched in onActivityResult and the
     * activity used to resolve the resized image path.
     */
    private lateinit var router: UserRegistrationRouter
    @Inject
    lateinit var facebookApi: FacebookApi
    @Inject
    lateinit var sessionHelper: Preferences
    @Inject
    lateinit var imageResizer: ImageResizer
    /**
     * Set by initGoogleApi, not by injection. Google login clicks and Google activity results
     * throw UninitializedPropertyAccessException until it is set.
     */
    private lateinit var googleApi: GoogleSignInHelper
    private lateinit var view: UserRegistrationView
    /**
     * The SupervisorJob keeps one failed child coroutine from cancelling its siblings. Coroutines
     * launched on scope without a dispatcher run on Main.
     */
    private val parentJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + parentJob)
    private val disposables = CompositeDisposable()
    private var imagePathResolver = FileResolver()

    /**
     * Mutable form model. onFieldChanged and the gender handlers write into it, and registerUser
     * sends the whole object to the repository.
     */
    lateinit var user: User2
    /**
     * Set only by an image-pick result. When it is non-null, registration goes on to resize and
     * upload the image before finishing.
     */
    private var photoUri: Uri? = null
    /**
     * True means the registration form is shown and submitted, false the login form.
     */
    private var registrationMode = true

    /**
     * Held here rather than in user. Each stays null until its field changes, and the repository
     * calls send null as an empty string.
     */
    private var password: String? = null
    private var confirmPassword: String? = null

    /**
     * Each network method reads this for the connectivity check. If attachView was never called
     * the check is skipped, and if the context was collected, get()!! throws.
     */
    private var contextRef: WeakReference<Context>? = null

    init {
        initDependencies()
        initUser()
    }

    //** -- init -- **//

    override fun attachView(view: UserRegistrationView, context: Context?) {
        this.view = view
        // context!! throws a NullPointerException when attachView is given a null context.
        this.contextRef = WeakReference(context!!)
    }

    override fun attachRouter(router: UserRegistrationRouter) {
        this.router = router
    }

    override fun onDetach(context: Context?) {
    }

    override fun onResume() {
        super.onResume()
        view.addFieldWatchers()
        view.setClickListeners()
    }

    //** -- onClick events -- **//

    override fun onBackClick() {
        view.close()
    }

    /**
     * Sets the model's gender and swaps the icons so that only the male one shows as selected.
     */
    override fun onMaleSelected() {
        user.gender = Gender.MALE
        view.showMaleIconSelected()
        view.showFemaleIcon()
    }

    override fun onFemaleSelected() {
        user.gender = Gender.FEMALE
        view.showFemaleIconSelected()
        view.showMaleIcon()
    }

    override fun onForgotPasswordClick() {
        // The dialog callback receives the entered email. Only a CORRECT response sends the reset
        // request; any other response goes to the router to be displayed.
        router.showForgotPasswordDialog { email ->
            val validationResult = fieldsValidator.validateEmail(email)
            when (validationResult) {
                FieldValidatorResponse.CORRECT -> forgotPassword(email)
                else -> router.showValidationError(validationResult)
            }
        }
    }

    override fun onSubmitClick() {
        // Registration validates name, email and both passwords, while login validates only email
        // and password. Any non-CORRECT response stops before a network call.
        if (registrationMode) {
            val validationResult = fieldsValidator.validateRegistration(user.name, user.email, password, confirmPassword)
            when (validationResult) {
                FieldValidatorResponse.CORRECT -> registerUser(RegistrationType.REGULAR)
                else -> router.showValidationError(validationResult)
            }
        } else {
            val validationResult = fieldsValidator.validateLogin(user.email, password)
            when (validationResult) {
                FieldValidatorResponse.CORRECT -> loginWithEmail()
                else -> router.showValidationError(validationResult)
            }
        }
    }

    override fun toggleRegistrationMode() {
        if (registrationMode) {
            registrationMode = false
            view.showLoginForm()
        } else {
            registrationMode = true
            view.showRegistrationForm()
        }
    }

    override fun onCameraClick() {
        view.openCamera()
    }

    override fun onGalleryClick() {
        view.openGallery()
    }

    override fun onFacebookLoginClick(activity: WeakReference<UserRegistrationActivity>) {
        val reference = contextRef
        if (reference != null) {
            if (!NetworkChecker().isOnline(reference.get()!!)) {
                router.showNoInternetDialog()
                return
            }
        }
        view.showLoading()
        // Both the login-result callback and the token callback pass the token string on to
        // loginWithFacebook. The other two callbacks only hide the loading indicator.
        facebookApi.login(
            activity.get()!!,
            { loginResult ->
                loginWithFacebook(loginResult.accessToken.token)
            },
            { token ->
                loginWithFacebook(token.token)
            },
            {
                view.hideLoading()
            },
            {
                view.hideLoading()
            }
        )
    }

    override fun onGoogleLoginClick(activity: WeakReference<UserRegistrationActivity>) {
        val reference = contextRef
        if (reference != null) {
            if (!NetworkChecker().isOnline(reference.get()!!)) {
                router.showNoInternetDialog()
                return
            }
        }
        view.showLoading()
        // Touch stays disabled until the error callback or a later login result re-enables it.
        view.disableTouch()
        // The same request code is matched in onActivityResult to send the result back to
        // googleApi.
        googleApi.signIn(activity.get()!!, router.secondaryRequestCode, { authCode ->
            handleGoogleLoginSuccess(authCode)
        }, {
            view.enableTouch()
            view.hideLoading()
        })
    }

    /**
     * Passwords go to the presenter's own fields, not into user.
     */
    override fun onFieldChanged(registrationField: RegistrationField, text: String) {
        when (registrationField) {
            RegistrationField.NAME -> user.name = text
            RegistrationField.SURNAME -> user.surname = text
            RegistrationField.EMAIL -> user.email = text
            RegistrationField.PASSWORD -> password = text
            RegistrationField.CONFIRM_PASSWORD -> confirmPassword = text
        }
    }

    //** -- helpers -- **//

    private fun showLoginSuccess() {
        // Called from the Google failure callback in onActivityResult. It shows the server error
        // dialog and restores touch and the loading state.
        router.showServerErrorDialog()
        view.enableTouch()
        view.hideLoading()
    }

    private fun loginWithEmail() {
        val reference = contextRef
        if (reference != null) {
            if (!NetworkChecker().isOnline(reference.get()!!)) {
                router.showNoInternetDialog()
                return
            }
        }
        view.showLoading()
        // The repository call runs on IO, and each branch launches a new Main coroutine before
        // touching the view or router.
        scope.launch(Dispatchers.IO) {
            val result = accountsRepository.loginWithEmail(user.email ?: "", password ?: "")
            when (result) {
                is Result.Success -> {
                    val user = result.value
                    scope.launch(Dispatchers.Main) {
                        finishUserLogin(user)
                    }
                }
                is Result.Failure -> {
                    // Exceptions thrown by these view and router calls are caught and ignored.
                    scope.launch(Dispatchers.Main) {
                        try {
                            view.enableTouch()
                            view.hideLoading()
                            router.showLoginFailedDialog()
                        } catch (ex: Exception) {

                        }
                    }
                }
            }
        }
    }

    private fun loginWithFacebook(authCode: String) {
        val reference = contextRef
        if (reference != null) {
            if (!NetworkChecker().isOnline(reference.get()!!)) {
                router.showNoInternetDialog()
                return
            }
        }
        // The loading indicator was already shown by onFacebookLoginClick. A failure here shows
        // the server error dialog, not the login-failed one.
        scope.launch(Dispatchers.IO) {
            val result = accountsRepository.loginWithFacebook(authCode)
            when (result) {
                is Result.Success -> {
                    val user = result.value
                    scope.launch(Dispatchers.Main) {
                        finishUserLogin(user)
                    }
                }
                is Result.Failure -> {
                    scope.launch(Dispatchers.Main) {
                        try {
                            view.enableTouch()
                            view.hideLoading()
                            router.showServerErrorDialog()
                        } catch (ex: Exception) {

                        }
                    }
                }
            }
        }
    }

    private fun handleGoogleLoginSuccess(authCode: String) {
        val reference = contextRef
        if (reference != null) {
            if (!NetworkChecker().isOnline(reference.get()!!)) {
                router.showNoInternetDialog()
                return
            }
        }
        // The loading indicator and disabled touch come from onGoogleLoginClick, and a failure
        // re-enables both.
        scope.launch(Dispatchers.IO) {
            val result = accountsRepository.loginWithGoogle(authCode)
            when (result) {
                is Result.Success -> {
                    val user = result.value
                    scope.launch(Dispatchers.Main) {
                        finishUserLogin(user)
                    }
                }
                is Result.Failure -> {
                    scope.launch(Dispatchers.Main) {
                        try {
                            view.enableTouch()
                            view.hideLoading()
                            router.showServerErrorDialog()
                        } catch (ex: Exception) {

                        }
                    }
                }
            }
        }
    }

    private fun registerUser(registrationType: RegistrationType) {
        val reference = contextRef
        if (reference != null) {
            if (!NetworkChecker().isOnline(reference.get()!!)) {
                router.showNoInternetDialog()
                return
            }
        }
        // Only REGULAR is handled; any other type returns after the connectivity check.
        if (registrationType == RegistrationType.REGULAR) {
            view.showLoading()
            view.disableTouch()
            scope.launch(Dispatchers.IO) {
                val result = accountsRepository.registerUser(user.email ?: "", password ?: "", user)
                when (result) {
                    is Result.Success -> {
                        val user = result.value
                        // Without a dispatcher this runs on Main, the scope's default.
                        scope.launch {
                            // Without a picked photo the account finishes at once. With one, the
                            // photo is resized, its real path is resolved and uploaded, and
                            // finishUserLogin receives the user returned by the upload instead of
                            // the one from registration.
                            if (photoUri == null) {
                                view.enableTouch()
                                view.hideLoading()
                                finishUserLogin(user)
                            } else {
                                photoUri?.let { localUri ->
                                    System.out.println("-------- local path $localUri")
                                    // contextRef?.get()!! throws if attachView was never called or
                                    // the context was collected. The resized image arrives as a
                                    // file in the callback.
                                    ImageResizer().resize(contextRef?.get()!!, localUri, 300, 300) { file ->
                                        println("-------- file $file")
                                        // The cast throws ClassCastException if the router's
                                        // activity is another type.
                                        val activity = router.activity.get() as UserRegistrationActivity
                                        val imagePath = imagePathResolver.getRealPath(activity, Uri.fromFile(file))
                                        // The upload runs only when a real path was resolved.
                                        imagePath?.let {
                                            println("-------- imagePath $imagePath")
                                            scope.launch(Dispatchers.IO) {
                                                val result = accountsRepository.uploadImage(imagePath)
                                                when (result) {
                                                    is Result.Success -> {
                                                        val user = result.value
                                                        scope.launch(Dispatchers.Main) {
                                                            view.enableTouch()
                                                            view.hideLoading()
                                                            finishUserLogin(user)
                                                        }
                                                    }
                                                    is Result.Failure -> {
                                                        scope.launch(Dispatchers.Main) {
                                                            view.enableTouch()
                                                            view.hideLoading()
                                                            router.showServerErrorDialog()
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
                    is Result.Failure -> {
                        scope.launch {
                            // A CustomError failure is shown as an already-registered user, and
                            // any other error as a server error. Touch and loading are restored in
                            // both cases.
                            if (result.error is CustomError) {
                                router.showUserAlreadyRegisteredDialog()
                            } else {
                                router.showServerErrorDialog()
                            }
                            view.enableTouch()
                            view.hideLoading()
                        }
                    }
                }
            }
        }
    }

    /**
     * Order: the user is stored on the app instance, the screen closes, the ski service stops
     * tracking and resets its session, then the router opens the details for this user.
     */
    private fun finishUserLogin(user: User2) {
        BaseApp.getInstance().tracker = user
        view.close()
        skiService.stopTracking()
        skiService.resetSession()
        router.navigateToUserDetails(user)
    }

    private fun forgotPassword(email: String) {
        val reference = contextRef
        if (reference != null) {
            if (!NetworkChecker().isOnline(reference.get()!!)) {
                router.showNoInternetDialog()
                return
            }
        }
        view.showLoading()
        view.disableTouch()
        scope.launch(Dispatchers.IO) {
            // A Failure only restores loading and touch and shows no dialog.
            val result = accountsRepository.requestPasswordReset(email)
            when (result) {
                is Result.Success -> {
                    // Only a true result shows the new-password dialog. A false one is shown as a
                    // server error.
                    val isOperationSuccessful = result.value
                    scope.launch(Dispatchers.Main){
                        view.hideLoading()
                        view.enableTouch()
                        if (isOperationSuccessful) {
                            router.showNewPasswordSentDialog()
                        } else {
                            router.showServerErrorDialog()
                        }
                    }
                }
                is Result.Failure -> {
                    scope.launch(Dispatchers.Main) {
                        view.hideLoading()
                        view.enableTouch()
                    }
                }
            }
        }
    }

    //** -- dependency injection -- **//

    private fun initDependencies() {
        // Builds the component from the app instance and this presenter, then fills the @Inject
        // fields.
        DaggerPresenterComponent.builder()
            .presenterModule(PresenterModule(BaseApp.getInstance()))
            .viewModule(ViewModule(this))
            .build()
            .inject(this)
    }

    //** -- lifecycle -- **//

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Any?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only Intent data is handled, so null or non-Intent data is ignored, including for the
        // Facebook callback manager.
        data?.let {
            if (data is Intent) {
                if (requestCode == router.pickImageRequestCode) {
                    // data.data!! throws if the returned intent carries no URI.
                    photoUri = data.data!!
                    view.showPhoto(photoUri!!)
                } else {
                    if (requestCode == router.secondaryRequestCode) {
                        // The helper's success callback continues the backend login, and its
                        // failure callback goes to showLoginSuccess.
                        googleApi.handleActivityResult(data, { token ->
                            handleGoogleLoginSuccess(token)
                        }, {
                            showLoginSuccess()
                        })
                    } else {
                        // Every other request code goes to the Facebook callback manager, when one
                        // exists.
                        facebookApi.callbackManager?.onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
        }
    }

    override fun initGoogleApi(activity: Activity) {
        googleApi = GoogleSignInHelper(activity)
    }

    private fun initUser() {
        // Starts with zero as the first argument, null for the other values and gender
        // NOT_SPECIFIED until one is picked.
        user = User2(0, null, null, null, null, Gender.NOT_SPECIFIED, null, null, null, null)
    }

    fun setRegistrationMode(registrationMode: Boolean) {
    }

}
