/*
 * Ignores its Void? input and always returns true, whatever the call delivered.
 */
package com.alnebex.networkuniprosoft

internal object StravaRemovalResultMapper : Function1<Void?, Boolean> {
    override fun invoke(userNetwork: Void?): Boolean {
        return true
    }
}
