/*
 * Holds a single non-null token string under the "token" key.
 */
package com.alnebex.networkuniprosoft.model

import androidx.annotation.Keep
import json.JsonName

@Keep
data class NetworkTokenData(
    @JsonName("token")
    val token: String,
)
