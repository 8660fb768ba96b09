/*
 * Each text change is written into the matching form field, and the whole form is then emitted as
 * a copy.
 */
package com.alnebex.featurelogin

import com.alnebex.featurelogin.model.RegisterField

internal suspend fun LoginViewModel.updateRegisterField(field: RegisterField, text: String) {
    when (field) {
        RegisterField.NAME             -> formState.name            = text
        RegisterField.SURNAME          -> formState.surname         = text
        RegisterField.EMAIL            -> formState.email           = text
        RegisterField.PASSWORD         -> formState.password        = text
        RegisterField.CONFIRM_PASSWORD -> formState.confirmPassword = text
    }
    // Fields are revalidated only once showErrors is set, so typing does not bring up errors
    // before then; the return value is ignored here.
    if (formState.showErrors) formState.validate()
    formStateFlow.emit(formState.copy())
}
