/*
 * A singleton no-argument callback whose invocation has no effect.
 */
package com.quanoria.android.apps.activities

object FiltersContentEmptyAction : Function0<Unit> {
    override fun invoke() {

    }
}
