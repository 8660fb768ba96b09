/*
 * Carries one nullable user id string, so a response without an id still maps.
 */
package com.alnebex.networkuniprosoft.model

import androidx.annotation.Keep
import json.JsonName

@Keep
data class NetworkGarminUser(
    @JsonName("garmin_user_id")
    val garminUserId: String?
)
