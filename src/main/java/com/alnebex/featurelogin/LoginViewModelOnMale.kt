/*
 * Selecting male sets the form's gender and emits a copy of the form state to its collectors.
 */
package com.alnebex.featurelogin

import com.quanoria.android.apps.tracker.coremodel.user.Gender

internal suspend fun LoginViewModel.onMaleSelected() {
    formState.gender = Gender.MALE
    formStateFlow.emit(formState.copy())
}
