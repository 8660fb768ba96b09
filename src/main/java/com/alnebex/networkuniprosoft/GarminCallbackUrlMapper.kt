/*
 * Returns the callbackUrl string from a nullable response, throwing IllegalArgumentException when
 * either the response or its callbackUrl is null.
 */
package com.alnebex.networkuniprosoft

import com.alnebex.networkuniprosoft.model.NetworkGarminCallbackUrl

internal object GarminCallbackUrlMapper :
    Function1<NetworkGarminCallbackUrl?, String> {
    override fun invoke(taskNetwork: NetworkGarminCallbackUrl?): String {
        return requireNotNull(taskNetwork?.callbackUrl)
    }
}
