/*
 * Holds one string, read from the JSON key "file" into url.
 */
package com.quanoria.android.apps.networktrip.model

import androidx.annotation.Keep
import json.JsonName

@Keep
data class FileUploadApi(@JsonName("file") val url: String)
