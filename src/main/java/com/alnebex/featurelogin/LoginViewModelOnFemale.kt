package com.alnebex.featurelogin

import com.quanoria.android.apps.tracker.coremodel.user.Gender

suspend fun LoginViewModel.onFemale() {
    state.gender = Gender.FEMALE
    // Emits the same state instance, now mutated, not a copy.
    stateFlow.emit(state)
}
