package com.alnebex.featurelogin

import com.quanoria.android.apps.tracker.coremodel.user.Gender

suspend fun LoginViewModel.onFemale() {
    formState.gender = Gender.FEMALE
    // Emits the same state instance, now mutated, not a copy.
    formStateFlow.emit(formState)
}
