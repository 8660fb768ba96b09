/*
 * Bundles credentials for one request body; the password and its confirmation are separate fields
 * and are not compared here.
 */
package com.alnebex.networkuniprosoft.model

import androidx.annotation.Keep
import json.JsonName

@Keep
data class NetworkLoginData(
    @JsonName("email")
    val email: String,
    @JsonName("username")
    val username: String,
    @JsonName("password")
    val password: String,
    @JsonName("c_password")
    val cPassword: String,
)
