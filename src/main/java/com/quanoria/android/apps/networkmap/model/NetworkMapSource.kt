/*
 * A Gson-bound map source record whose url and priority decide which source is picked; Keep
 * protects it from code shrinking.
 */
package com.quanoria.android.apps.networkmap.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NetworkMapSource(

    @SerializedName("id")
    val id: Long,

    @SerializedName("url")
    val url: String,

    @SerializedName("priority")
    val priority: Int,
)
