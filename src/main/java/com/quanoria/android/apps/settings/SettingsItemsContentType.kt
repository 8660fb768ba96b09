/*
 * Maps a lazy-list index to a content type by applying contentType to the section at that index.
 * An index past the end of items throws.
 */
package com.quanoria.android.apps.settings

import kotlin.jvm.internal.Lambda
import sections.SettingsSection

class SettingsItemsContentType(
    private val contentType: Function1<SettingsSection, Any?>,
    private val items: List<SettingsSection>
) : Function1<Int, Any?>, Lambda<Any?>(1) {

    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
