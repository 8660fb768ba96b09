/*
 * Stores the typed email or password in the form, revalidating only when validateOnChange is set,
 * then emits a copy.
 */
package com.alnebex.featurelogin

import com.alnebex.featurelogin.model.LoginField

suspend fun LoginViewModel.onLoginField(field: LoginField, text: String) {
    when(field) {
        LoginField.EMAIL -> formInput.email = text
        LoginField.PASSWORD -> formInput.password = text
        else -> {}
    }
    if (formInput.validateOnChange) formInput.validate()
    formInputFlow.emit(formInput.copy())
}
