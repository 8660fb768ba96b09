/*
 * A shared one-argument function that ignores its argument and returns null for every input.
 */
package com.quanoria.android.apps.settings

import kotlin.jvm.internal.Lambda

@Suppress("UnusedParameter")
object SettingsItemsNoContentType: Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
    override fun invoke(unused: Any?): Nothing? {
        return null
    }
}
