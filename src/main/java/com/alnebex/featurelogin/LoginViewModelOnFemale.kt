package com.alnebex.featurelogin

import com.quanoria.android.apps.tracker.coremodel.user.Gender

suspend fun LoginViewModel.onFemale() {
    formState.gender = Gender.FEMALE
    // Emits a copy of the changed form, so the state holders see a new value.
    formStateFlow.emit(formState.copy())
}
