/*
 * Returns null for every item, so every row gets the same null content type.
 */
package com.quanoria.android.apps.uitrip

object ItemsDefaultKey : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
