/*
 * Holds the single callback URL string read from the "callback" JSON key.
 */
package com.alnebex.networkuniprosoft.model

import androidx.annotation.Keep
import json.JsonName

@Keep
data class NetworkGarminCallbackUrl(
    @JsonName("callback")
    val callbackUrl: String
)
