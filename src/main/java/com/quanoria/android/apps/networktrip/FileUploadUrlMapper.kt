/*
 * Takes the upload URL from a file-upload response, and throws IllegalArgumentException when the
 * result is null.
 */
package com.quanoria.android.apps.networktrip

import com.quanoria.android.apps.networktrip.model.FileUploadApi

object FileUploadUrlMapper : (FileUploadApi?) -> String {
    override fun invoke(api: FileUploadApi?): String {
        return api?.url ?: throw IllegalArgumentException()
    }
}
