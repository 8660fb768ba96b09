/*
 * The weight in kilograms is passed to pendingAction as is, with no range check.
 */
package com.alnebex.featurelogin

internal suspend fun LoginViewModel.changeWeight(kg: Int) {
    pendingAction.emit(kg)
}
