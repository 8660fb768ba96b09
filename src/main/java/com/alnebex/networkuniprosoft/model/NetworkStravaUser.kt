/*
 * Carries one nullable user id string, so responses lacking an id still map.
 */
package com.alnebex.networkuniprosoft.model

import androidx.annotation.Keep
import json.JsonName

@Keep
data class NetworkStravaUser(
    @JsonName("strava_user_id")
    val stravaUserId: String?
)
