/*
 * Adapts a register-style field callback to the login form. The incoming field is ignored and the
 * value is always reported as PASSWORD.
 */
package com.alnebex.featurelogin

import com.alnebex.featurelogin.model.LoginField
import com.alnebex.featurelogin.model.RegisterField

internal class LoginPasswordFieldListener(
  private val onField: Function2<LoginField, String, Unit>,
) : Function2<RegisterField, String?, Unit> {
  override operator fun invoke(field: RegisterField, value: String?) {
    // A null value becomes an empty string before it reaches onField.
    onField(LoginField.PASSWORD, value.orEmpty())
  }
}
