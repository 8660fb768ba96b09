/*
 * Builds a RemoveAccountDataRequest by copying only app and email from a nullable
 * NetworkReadDeleteRequest; a null input throws IllegalArgumentException from requireNotNull
 * instead of yielding a request.
 */
package com.alnebex.networkuniprosoft

import com.alnebex.networkuniprosoft.model.NetworkReadDeleteRequest
import domain.RemoveAccountDataRequest

internal object RemoveAccountDataRequestMapper :
    Function1<NetworkReadDeleteRequest?, RemoveAccountDataRequest> {
    override fun invoke(taskNetwork: NetworkReadDeleteRequest?): RemoveAccountDataRequest {
        return requireNotNull(taskNetwork).let {
            RemoveAccountDataRequest(
                app = it.app,
                email = it.email
            )
        }
    }
}
