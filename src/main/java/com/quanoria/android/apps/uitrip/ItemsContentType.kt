/*
 * Turns a list index into a content type by handing the item at that index to contentType; an
 * out-of-range index throws.
 */
package com.quanoria.android.apps.uitrip

import com.quanoria.android.apps.tracker.coremodel.ActivityType

class ItemsContentType(private val contentType: Function1<Any?, Any?>, private val items: List<ActivityType>) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        return contentType.invoke(items.get(p1))
    }
}
