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

        /**
         * The content uri of [file] from this provider (the manifest's authority), for other apps;
         * the file lies in a folder of res/xml/export_paths.
         */
        @JvmStatic
        fun getShareUri(context: Context, file: File): Uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    }
}
