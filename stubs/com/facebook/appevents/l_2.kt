// Stand-in for an R8-merged class (obfuscated name in the Facebook SDK's package) that holds members of
// several libraries, each given its meaning from its call sites:
//   b - kotlinx.coroutines' CoroutineScope(context) factory (adds a Job when the context has none)
//   p - the login screens' photo copy: the picked image (a content URI) copied into the app's files
//   l - kotlinx.coroutines' coroutineScope { } (the block's result once its children are done)
@file:Suppress("ClassName")

package com.facebook.appevents

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class l_2 private constructor() {
    companion object {
        @JvmStatic
        fun b(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

        /** Copies the picked image at uri into the app's files; the copy, or null when it can't be read. */
        @JvmStatic
        fun p(context: android.content.Context, uri: android.net.Uri): java.io.File? {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            val file = java.io.File(context.filesDir, "photo_" + System.currentTimeMillis() + ".jpg")
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            return file
        }

        @JvmStatic
        suspend fun <R> l(block: suspend kotlinx.coroutines.CoroutineScope.() -> R): R = kotlinx.coroutines.coroutineScope(block)
    }
}
