/*
 * Pushes a height in centimetres to the heightCm flow.
 */
package com.alnebex.featurelogin

suspend fun LoginViewModel.onHeightChangeCm(value: Int) {
    heightCm.emit(value)
}
