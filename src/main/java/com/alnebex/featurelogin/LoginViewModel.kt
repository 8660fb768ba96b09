/*
 * Drives a login and account screen. Actions launched in viewModelScope write to
 * MutableStateFlows, and the screen reads state back through two StateFlows. uiState combines the
 * account flow, the preferences data, the form flows, the login result and the progress flag into
 * one BannerState. pendingAction and the navigation, dialog and toast flows are then copied onto
 * it. loginUiState builds on uiState, adding the account, the distance unit and the two height
 * flows. Profile-update results go through onConfirmResult, which sets the progress flag that
 * appears in uiState as isLoading.
 */
package com.alnebex.featurelogin

import alertstyle.AlertStyle
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.tracker.dataaccount.AccountMarker
import com.quanoria.android.apps.tracker.dataaccount.ScopedAccountRepository
import com.tallelix.coreui.Alerter
import com.tallelix.coreui.Display
import com.alnebex.featurelogin.model.LoginFormData
import com.alnebex.featurelogin.model.RegisterForm
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import loadstate.LoadState
import loginstrings.StringRes
import com.alnebex.featurelogin.onLogout as logoutStep
import com.quanoria.android.apps.tracker.coremodel.base.Unit as MeasurementUnit

class LoginViewModel(
    internal val repository: AccountMarker,
    preferences: PreferencesStore,
    private val display: Display,
    internal val alerter: Alerter,
    internal val context: Context,
) : ViewModel() {
    /**
     * Cleared by closeAccountDeleteSuccessDialog; this flow is not part of uiState.
     */
    internal val isDeleteDialogVisible = MutableStateFlow(false)
    /**
     * Set and cleared by onConfirmResult, and shown as BannerState.isLoading.
     */
    internal val isProcessing = MutableStateFlow(false)
    /**
     * Starts true, so the first emailLogin call hides the email form and a second call shows it
     * again.
     */
    private val isEmailFormVisible = MutableStateFlow(true)
    /**
     * Holds the latest emission of the Facebook or Google login flow, and stays null until one of
     * them emits.
     */
    internal val loginResult = MutableStateFlow<LoadState<*>?>(null)
    internal val formState = RegisterForm()
    internal val formInput = LoginFormData()
    /**
     * These start with the same instances as formState and formInput. StateFlow skips equal
     * values, and a form equals only itself, so each change is emitted as a copy.
     */
    internal val formStateFlow = MutableStateFlow(formState)
    internal val formInputFlow = MutableStateFlow(formInput)
    /**
     * Copied onto BannerState.pendingAction by the first combine after the main block.
     */
    internal val pendingAction = MutableStateFlow<Any?>(null)
    /**
     * These three private flows are merged into BannerState's navigationEvent, dialog and toast
     * fields.
     */
    private val navigationEvent = MutableStateFlow<NavigationEvent?>(null)
    private val dialogEvent = MutableStateFlow<String?>(null)
    private val toastEvent = MutableStateFlow<String?>(null)

    /**
     * Combining seven flows needs the vararg form that passes an Array<*>, because the typed
     * overloads stop at five. stateIn keeps the upstream running for 5 seconds after the last
     * collector leaves, and BannerState.Initial is the value until the first emission.
     */
    val uiState: StateFlow<BannerState> = combine(
        repository.userFlow(),
        isEmailFormVisible,
        loginResult,
        formStateFlow,
        formInputFlow,
        (preferences as TrackerPreferencesDataSource).dataStore.data,
        isProcessing,
    ) { array ->
        val hasAccount = array[0]
        // Index 3 is the RegisterForm, index 4 is the LoginFormData and index 6 is isProcessing.
        // Index 5, the preferences data, is never read here, but any change to it still recomputes
        // the state.
        val isEmailLoginVisible = array[1]
        val state = array[2]
        val isEmailLoginActionVisible = array[3]
        val isLoadingVisible = array[4]
        val isLoading = array[6]
        // Signed in means a loaded UserAccount with a non-blank email, anonymous means a blank one. A
        // missing account or null email leaves both false.
        LoginViewModel.BannerState(
            isSignedIn = with(display){ (hasAccount as? LoadState.Success<*>)?.data as? UserAccount}?.email?.isNotBlank() == true,
            isAnonymousSignedIn = with(display) { (hasAccount as? LoadState.Success<*>)?.data as? UserAccount}?.email?.isBlank() == true,
            isEmailLoginVisible = isEmailLoginVisible as Boolean,
            loadState = state as LoadState<*>?,
            formState = isEmailLoginActionVisible as RegisterForm,
            formInput = isLoadingVisible as LoginFormData,
            feedbackLink = "mailto:feedback@app.example",
            privacyLink = "https://www.app.example/docs/cookie.html",
            termsLink = "https://www.app.example/docs/terms.html",
            isLoading = isLoading as Boolean
        )
    }
        .combine(pendingAction){ base, action -> base.copy(pendingAction = action) }
        .combine(navigationEvent){ base, event -> base.copy(navigationEvent = event) }
        .combine(dialogEvent){ base, dialog -> base.copy(dialog = dialog) }
        .combine(toastEvent){ base, toast -> base.copy(toast = toast) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = BannerState.Initial
        )
    /**
     * Fields after isLoading have defaults because the first combine block leaves them unset, and
     * the later combine steps fill them in with copy.
     */
    data class BannerState(
        val isEmailLoginVisible: Boolean,
        val formState: RegisterForm?,
        val formInput: LoginFormData?,
        val isSignedIn: Boolean,
        val isAnonymousSignedIn: Boolean,
        val loadState: LoadState<*>?,
        val feedbackLink: String?,
        val termsLink: String?,
        val privacyLink: String?,
        val isLoading: Boolean,
        val toast: String? = null,
        val dialog: String? = null,
        val navigationEvent: NavigationEvent? = null,
        val pendingAction: Any? = null,
    ) {
        companion object {
            /**
             * Blank links and false flags are shown until the combined flows first emit.
             */
            val Initial = BannerState(
                isEmailLoginVisible = false,
                formState = RegisterForm(),
                formInput = LoginFormData(),
                isSignedIn = false,
                isAnonymousSignedIn = false,
                loadState = null,
                feedbackLink = "",
                termsLink = "",
                privacyLink = "",
                isLoading = false
            )

        }
    }

    fun emailLogin() {
        viewModelScope.launch {
            isEmailFormVisible.emit(!isEmailFormVisible.value)
        }
    }

    /**
     * The dialog flag is cleared before repository.logout() suspends, so the dialog closes without
     * waiting for the logout.
     */
    fun closeAccountDeleteSuccessDialog() {
        viewModelScope.launch {
            isDeleteDialogVisible.emit(false)
            repository.logout()
        }
    }

    /**
     * collect runs until the login flow completes. Each emission, such as loading and then
     * success, replaces loginResult. A second call starts a second collector that writes to the
     * same flow.
     */
    fun facebookLogin(scopedRepository: ScopedAccountRepository) {
        viewModelScope.launch {
            scopedRepository.loginWithFacebookFlow()
                .onEach { result ->
                    loginResult.emit(result)
                }
                .collect()
        }
    }


    fun googleLogin(scopedRepository: ScopedAccountRepository) {
        viewModelScope.launch {
            scopedRepository.loginWithGoogleFlow()
                .onEach { result ->
                    loginResult.emit(result)
                }
                .collect()
        }
    }

    internal val heightCm = MutableStateFlow<Int?>(null)
    internal val heightFtIn = MutableStateFlow<Pair<Int, Int>?>(null)
    internal val confirmResult = MutableStateFlow<LoadState<*>?>(null)
    internal val accountRepository get() = repository
    /**
     * Lets other code pass a profile-update result into the private onConfirmResult.
     */
    internal val confirmResultHandler: suspend (LoadState<UserAccount>) -> Unit = { onConfirmResult(it) }

    /** The login screens' state (see LoginUiState), with weights in the distance unit's system. */
    val loginUiState: StateFlow<LoginUiState> = combine(
        uiState,
        repository.userFlow(),
        (preferences as TrackerPreferencesDataSource).dataStore.data,
        heightCm,
        heightFtIn,
    ) { state, user, settings, cm, ftIn ->
        val unit = MeasurementUnit.values().getOrElse(settings.distanceUnit) { MeasurementUnit.METRIC }
        // The stored distanceUnit is used as an index into the unit entries, so an out-of-range
        // value such as -1 falls back to METRIC. The user passed on is null unless the account
        // flow holds a loaded UserAccount. LoadingState is the value until the first emission.
        loginUiState(state, (user as? LoadState.Success<*>)?.data as? UserAccount, unit, cm, ftIn)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), LoadingState)

    fun onLogout() {
        // The import alias is needed because, inside this member, a plain onLogout() call would
        // resolve to the member itself.
        viewModelScope.launch { logoutStep() }
    }

    // Reacts to each state of a profile update: toggles the progress flag and reports the outcome.
    private suspend fun onConfirmResult(result: LoadState<UserAccount>) {
        when (result) {
            is LoadState.Success -> {
                // The flag is cleared before the success alert, which is shown with an empty
                // title.
                isProcessing.emit(false)
                val message = context.getString(StringRes.profile_updated)
                alerter.showMessage("", message, AlertStyle.success)
            }
            is LoadState.Loading -> {
                isProcessing.emit(true)
            }

            is LoadState.Failure -> {
                // The error alert is shown before the flag is cleared. Any other LoadState leaves
                // both the flag and the alerts unchanged.
                alerter.showError(StringRes.error, StringRes.server_error, AlertStyle.error, result.failure)
                isProcessing.emit(false)
            }
            else -> Unit
        }
    }
}
