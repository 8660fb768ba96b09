/*
 * Extension functions turn screen callbacks into calls on LoginViewModel: the registration, switch
 * and dialog actions call the model's method directly and return its result, while the rest launch
 * a coroutine in viewModelScope and return at once, so those are cancelled when the view model is
 * cleared. Each launch is separate; nothing here serializes two quick taps.
 */
package com.alnebex.featurelogin

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.alnebex.featurelogin.model.LoginField
import com.alnebex.featurelogin.model.RegisterField
import com.quanoria.android.apps.tracker.coremodel.user.Gender
import com.quanoria.android.apps.tracker.dataaccount.ScopedAccountRepository
import kotlinx.coroutines.launch

// The login screens' actions, each running its LoginViewModelOn* step in the view model's scope.

fun LoginViewModel.registerFacebook(scopedRepository: ScopedAccountRepository) = facebookLogin(scopedRepository)

fun LoginViewModel.registerGoogle(scopedRepository: ScopedAccountRepository) = googleLogin(scopedRepository)

fun LoginViewModel.onSwitchLoginRegisterClicked() = emailLogin()

fun LoginViewModel.onDeleteSuccessDismissed() = closeAccountDeleteSuccessDialog()

/** A cancelled pick (null) changes nothing. */
fun LoginViewModel.setImage(uri: Uri?) {
    if (uri != null) viewModelScope.launch { onImage(uri) }
}

fun LoginViewModel.setGender(gender: Gender) {
    // Any gender other than MALE, not just female, goes to onFemale().
    viewModelScope.launch { if (gender == Gender.MALE) onMaleSelected() else onFemale() }
}

fun LoginViewModel.onRegisterField(value: String, field: RegisterField) {
    viewModelScope.launch { updateRegisterField(field, value) }
}

/** The login form's fields are its e-mail and password. */
fun LoginViewModel.onLoginUpdated(value: String, field: RegisterField) {
    // Every field other than EMAIL maps to LoginField.PASSWORD.
    val loginField = if (field == RegisterField.EMAIL) LoginField.EMAIL else LoginField.PASSWORD
    viewModelScope.launch { onLoginField(loginField, value) }
}

fun LoginViewModel.onSendReset(email: String) {
    viewModelScope.launch { resetPassword(email) }
}

fun LoginViewModel.onFinishRegistration() {
    viewModelScope.launch { performRegister() }
}

fun LoginViewModel.onFinishLogin() {
    viewModelScope.launch { onLogin() }
}

fun LoginViewModel.onWeightChanged(weight: Int) {
    viewModelScope.launch { changeWeight(weight) }
}

fun LoginViewModel.onChangeHeightCm(height: Int) {
    viewModelScope.launch { onHeightChangeCm(height) }
}

fun LoginViewModel.onChangeHeightFtIn(feet: Int, inches: Int) {
    viewModelScope.launch { onHeightChangeFtIn(feet, inches) }
}

fun LoginViewModel.onRequestAccountDelete() {
    viewModelScope.launch { requestAccountDelete() }
}

/** Sends the account as the screen shows it. */
fun LoginViewModel.onConfirm() {
    // Read before launching, so the details sent are those on screen at the tap; while the state
    // is loading or a form, nothing is sent.
    val details = (loginUiState.value as? LoadedState)?.accountDetails ?: return
    // Calls the view model's onConfirm that takes the details, not this no-argument extension, so
    // there is no recursion.
    viewModelScope.launch { onConfirm(details) }
}
