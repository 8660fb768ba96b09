/*
 * Keeps the full argument list of one RegisterScreen call so the call can be replayed with a new
 * Composer when its recompose scope restarts. The arguments include the register/login mode, both
 * form data objects and every login, field, photo, gender, reset and submit callback. Two
 * change-flag words travel with them, changed and changed1, along with defaultMask.
 */
package com.alnebex.featurelogin

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.alnebex.featurelogin.model.LoginField
import com.alnebex.featurelogin.model.LoginFormData
import com.alnebex.featurelogin.model.RegisterField
import com.alnebex.featurelogin.model.RegisterFormData

/** Runs [RegisterScreen] again when its recompose scope restarts. */
internal class RegisterScreenContent(
  private val isRegister: Boolean,
  private val registerForm: RegisterFormData,
  private val loginForm: LoginFormData,
  private val onFacebookLogin: () -> Unit,
  private val onGoogleLogin: () -> Unit,
  private val onEmailLogin: () -> Unit,
  private val onImage: Function1<Uri?, Unit>,
  private val onMale: () -> Unit,
  private val onFemale: () -> Unit,
  private val onRegisterField: Function2<RegisterField, String?, Unit>,
  private val onLoginField: Function2<LoginField, String, Unit>,
  private val onSendResetPassword: Function1<String, Unit>,
  private val onRegister: () -> Unit,
  private val onLogin: () -> Unit,
  private val modifier: Modifier,
  private val changed: Int,
  private val changed1: Int,
  private val defaultMask: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, index: Int) {
    // Only changed gets the forced lowest bit. changed1 goes through updateChangedFlags without
    // it, so the forcing is carried by the first flag word alone. Swapping the two or dropping
    // changed1 would misalign the flags for the later parameters.
    RegisterScreen(
      isRegister = isRegister,
      registerForm = registerForm,
      loginForm = loginForm,
      onFacebookLogin = onFacebookLogin,
      onGoogleLogin = onGoogleLogin,
      onEmailLogin = onEmailLogin,
      onImage = onImage,
      onMale = onMale,
      onFemale = onFemale,
      onRegisterField = onRegisterField,
      onLoginField = onLoginField,
      onSendResetPassword = onSendResetPassword,
      onRegister = onRegister,
      onLogin = onLogin,
      modifier = modifier,
      composer = composer,
      changed = updateChangedFlags(changed or 1),
      changed1 = updateChangedFlags(changed1),
      defaultMask = defaultMask,
    )
  }
}
