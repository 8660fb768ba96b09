/*
 * Turns a nullable login response into a LoginResult with toLoginResult; a null response throws
 * IllegalArgumentException from requireNotNull.
 */
package com.alnebex.networkuniprosoft

import mapping.toLoginResult
import com.alnebex.networkuniprosoft.model.NetworkLoginResponseData
import domain.LoginResult

internal object GoogleLoginMapper : Function1<NetworkLoginResponseData?, LoginResult> {
    override fun invoke(from: NetworkLoginResponseData?): LoginResult {
        return requireNotNull(from).toLoginResult()
    }
}
