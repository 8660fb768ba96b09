/*
 * Returns true only when the response is non-null and its garminUserId is non-null; a null
 * response yields false.
 */
package com.alnebex.networkuniprosoft

import com.alnebex.networkuniprosoft.model.NetworkGarminUser

internal object GarminUserConnectedMapper : Function1<NetworkGarminUser?, Boolean> {
    override fun invoke(userNetwork: NetworkGarminUser?): Boolean {
        return userNetwork?.garminUserId != null
    }
}
