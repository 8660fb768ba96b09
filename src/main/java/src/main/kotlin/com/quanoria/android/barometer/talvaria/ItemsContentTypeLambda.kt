package com.quanoria.android.barometer.talvaria

// Log items have no content type.
object ItemsContentTypeLambda : Function1<Any?, Any?> {
    /**
     * Every row gets the same null content type, whatever the item, so all rows count as one kind
     * for reuse.
     */
    override fun invoke(item: Any?): Any? {
        return null
    }
}
