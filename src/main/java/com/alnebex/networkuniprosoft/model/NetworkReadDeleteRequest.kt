/*
 * Pairs an app identifier with an optional email in one request body.
 */
package com.alnebex.networkuniprosoft.model

import androidx.annotation.Keep
import json.JsonName

@Keep
data class NetworkReadDeleteRequest(
    @JsonName("app")
    val app: String,
    @JsonName("email")
    val email: String?,
)
