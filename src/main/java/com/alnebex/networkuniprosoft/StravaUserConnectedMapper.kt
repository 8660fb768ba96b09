/*
 * Returns true only when the response is non-null and its stravaUserId is non-null; a null
 * response yields false.
 */
package com.alnebex.networkuniprosoft

import com.alnebex.networkuniprosoft.model.NetworkStravaUser

internal object StravaUserConnectedMapper : Function1<NetworkStravaUser?, Boolean> {
    override fun invoke(userNetwork: NetworkStravaUser?): Boolean {
        return userNetwork?.stravaUserId != null
    }
}
