package com.quanoria.android.apps.offlinemaps

// Content type shared by every offline map list item.
object OfflineMapsListItemKey : (Any?) -> Any? {
    /**
     * Returns null for every item, so all rows share one content type.
     */
    override fun invoke(p1: Any?): Any? = null
}
