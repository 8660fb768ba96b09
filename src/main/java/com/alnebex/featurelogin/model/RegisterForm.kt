package com.alnebex.featurelogin.model

import android.net.Uri
import com.quanoria.android.apps.tracker.coremodel.user.Gender

/**
 * What the user entered in the registration form, with the errors of its last check. Once checked,
 * errors are shown and checked again on each change (showErrors).
 */
class RegisterForm(
    var name: String? = null,
    var surname: String? = null,
    var email: String? = null,
    var password: String? = null,
    var confirmPassword: String? = null,
    var gender: Gender? = null,
    var photoUri: Uri? = null,
) {
    var showErrors: Boolean = false
        private set
    var nameError: Boolean = false
        private set
    var emailError: Boolean = false
        private set
    var passwordError: Boolean = false
        private set
    var confirmPasswordError: Boolean = false
        private set

    /** A name, an e-mail address and a password typed twice alike are needed. */
    fun validate(): Boolean {
        showErrors = true
        nameError = name.isNullOrBlank()
        emailError = !isEmail(email)
        passwordError = password.isNullOrEmpty()
        confirmPasswordError = confirmPassword != password
        return !nameError && !emailError && !passwordError && !confirmPasswordError
    }

    /** This form as it is now, as a new object (state holders tell a change by a new object). */
    fun copy(): RegisterForm = RegisterForm(name, surname, email, password, confirmPassword, gender, photoUri).also {
        it.showErrors = showErrors
        it.nameError = nameError
        it.emailError = emailError
        it.passwordError = passwordError
        it.confirmPasswordError = confirmPasswordError
    }
}
