/*
 * Wraps a single string read from the JSON key "data".
 */
package com.quanoria.android.apps.networktrip.model

import androidx.annotation.Keep
import json.JsonName

@Keep
data class FileUploadDataApi(@JsonName("data") val data: String)
