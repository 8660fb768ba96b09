/*
 * Collects registration fields into one body; only surname is nullable, and the confirmation
 * password sits beside the password without being compared here.
 */
package com.alnebex.networkuniprosoft.model

import androidx.annotation.Keep
import json.JsonName

@Keep
data class NetworkRegularRegistrationData(
    @JsonName("application_type")
    val applicationType: String,
    @JsonName("name")
    val name: String,
    @JsonName("surname")
    val surname: String?,
    @JsonName("email")
    val email: String,
    @JsonName("username")
    val username: String,
    @JsonName("password")
    val password: String,
    @JsonName("c_password")
    val cPassword: String
)
