/*
 * Reads callbackUrl from the same NetworkGarminCallbackUrl type the Garmin mapper uses, throwing
 * IllegalArgumentException when the response or URL is null.
 */
package com.alnebex.networkuniprosoft

import com.alnebex.networkuniprosoft.model.NetworkGarminCallbackUrl

internal object StravaCallbackUrlMapper :
    Function1<NetworkGarminCallbackUrl?, String> {
    override fun invoke(taskNetwork: NetworkGarminCallbackUrl?): String {
        return requireNotNull(taskNetwork?.callbackUrl)
    }
}
