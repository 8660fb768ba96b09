package com.tallelix.coreui

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

class ComposeFileProvider : FileProvider() {

    companion object {
        @JvmField
        val NO_FLAGS = 0

        /** The uri of one of the app's own files (at path), for showing it in the app. */
        @JvmStatic
        fun getUri(context: Context, path: String): Uri = Uri.fromFile(File(path))
    }
}
