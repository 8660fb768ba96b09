package com.alnebex.featurelogin.model

import android.util.Patterns

/**
 * What the user typed into the login form, with the errors of its last check. Once checked, the
 * form is checked again on each change (validateOnChange).
 */
class LoginFormData(
    var email: String = "",
    var password: String = "",
) {
    var emailError: Boolean = false
        private set
    var passwordError: Boolean = false
        private set
    var validateOnChange: Boolean = false
        private set

    /** An e-mail address and a password are needed; true when both are there. */
    fun validate(): Boolean {
        validateOnChange = true
        emailError = !isEmail(email)
        passwordError = password.isEmpty()
        return !emailError && !passwordError
    }

    /** This form as it is now, as a new object (state holders tell a change by a new object). */
    fun copy(): LoginFormData = LoginFormData(email, password).also {
        it.emailError = emailError
        it.passwordError = passwordError
        it.validateOnChange = validateOnChange
    }
}

internal fun isEmail(text: String?): Boolean =
    !text.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
