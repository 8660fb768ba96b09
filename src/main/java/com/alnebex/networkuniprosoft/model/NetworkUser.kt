/*
 * Models a user profile: only the Long id is required, every other field is nullable, and the
 * birthday property reads the "birth_date" key.
 */
package com.alnebex.networkuniprosoft.model

import androidx.annotation.Keep
import json.JsonName

@Keep
data class NetworkUser(
    @JsonName("id")
    val id: Long,
    @JsonName("name")
    val name: String?,
    @JsonName("surname")
    val surname: String?,
    @JsonName("email")
    val email: String?,
    @JsonName("gender")
    val gender: String?,
    @JsonName("birth_date")
    val birthday: String?,
    @JsonName("photoUrl")
    val photoUrl: String?,
    @JsonName("height")
    val height: Float?,
    @JsonName("weight")
    val weight: Float?
)
