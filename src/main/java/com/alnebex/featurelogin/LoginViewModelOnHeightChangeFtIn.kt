/*
 * Emits feet and inches as one Pair, feet first, to heightFtIn.
 */
package com.alnebex.featurelogin

suspend fun LoginViewModel.onHeightChangeFtIn(feet: Int, inches: Int) {
    heightFtIn.emit(feet to inches)
}
