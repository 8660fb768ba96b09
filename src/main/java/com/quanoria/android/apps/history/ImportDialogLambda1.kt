/*
 * A two-argument lambda object that acts only when changed masked with 0b1011 equals exactly
 * 0b0010, then calls P() if A() returns true.
 */
package com.quanoria.android.apps.history

import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import kotlin.jvm.internal.Lambda

internal object `ImportDialogLambda1` : Lambda<Unit>(2), (k_2, Int) -> Unit {
    override fun invoke(it: k_2, changed: Int) {
        if (changed and 0b1011 == 0b0010) {
            it as o_2
            if (it.A()) {
                it.P()
            }
        }
    }
}
