/*
 * Returns null for any item, so ActivityItemAt yields null at every index.
 */
package com.quanoria.android.apps.activities

object ActivityItemsKey : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? = null
}
