/*
 * Gives the content type for an index by calling contentType on items[index].
 */
package com.quanoria.android.barometer.talvaria

class ItemsByIndexLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
