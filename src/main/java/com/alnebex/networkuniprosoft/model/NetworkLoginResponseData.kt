/*
 * Holds one non-null token string read from the "token" key.
 */
package com.alnebex.networkuniprosoft.model

import androidx.annotation.Keep
import json.JsonName

@Keep
data class NetworkLoginResponseData(
    @JsonName("token")
    val token: String,
)
