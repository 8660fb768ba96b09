package com.alnebex.networkuniprosoft.model

import androidx.annotation.Keep
import json.JsonName

/**
 * A request to delete the user's data: which kinds of data, and the account's email.
 */
@Keep
data class NetworkWriteDeleteRequest(
    @JsonName("data_to_delete")
    val dataToDelete: List<String>,
    @JsonName("email")
    val email: String?,
)
