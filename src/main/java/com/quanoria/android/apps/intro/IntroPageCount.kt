/*
 * Supplies the constant page count four through a parameterless Int function.
 */
package com.quanoria.android.apps.intro

internal object IntroPageCount : () -> Int {
    override fun invoke(): Int = 4
}
