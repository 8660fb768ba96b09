/*
 * Registration runs only after the form passes validation; the repository flow is collected here,
 * and each state it emits goes to handleRegisterResult.
 */
package com.alnebex.featurelogin

import com.alnebex.featurelogin.model.RegisterRequestFactory
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun LoginViewModel.performRegister() {
    // An invalid form is re-emitted so its errors get shown
    if (!formState.validate()) {
        formStateFlow.emit(formState.copy())
        return
    }
    // If name or password is still null after validation passes, the method returns without
    // registering or emitting anything.
    val name     = formState.name     ?: return
    val password = formState.password ?: return
    repository
        .register(RegisterRequestFactory.build(formState, context), name, password)
        .onEach { handleRegisterResult(it) }
        .collect()
}
