// Stand-in for an R8-merged class (obfuscated name in the Facebook SDK's package) that holds members of
// several libraries, each given its meaning from its call sites:
//   Q, P - kotlin.collections' listOf (vararg / single element)
//   s, l - kotlin.collections' createListBuilder / ListBuilder.build (buildList)
//   J    - kotlin.internal's getProgressionLastElement
//   f0   - kotlin.collections' throwIndexOverflow
//   d    - kotlinx.coroutines' SupervisorJob()
//   c    - kotlinx.coroutines' CompletableDeferred(); its l() is await()
//   A    - Hilt's Contexts.getApplication
//   C    - Material's MaterialResources.getColorStateList
@file:Suppress("ClassName")

package com.facebook.appevents

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.TypedArray
import com.google.android.material.resources.MaterialResources
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

class i_2 private constructor() {
    /** A deferred value completed once by a callback; l() waits for it. */
    class Deferred internal constructor() {
        private val deferred = CompletableDeferred<Any?>()

        fun complete(value: Any?): Boolean = deferred.complete(value)

        suspend fun l(): Any? = deferred.await()
    }

    companion object {
        @JvmStatic
        fun <T> Q(vararg elements: T): List<T> = listOf(*elements)

        @JvmStatic
        fun <T> P(element: T): List<T> = listOf(element)

        @JvmStatic
        fun <E> s(): MutableList<E> = ArrayList()

        @JvmStatic
        fun <E> l(builder: MutableList<E>): List<E> = java.util.Collections.unmodifiableList(builder)

        @JvmStatic
        fun J(start: Int, end: Int, step: Int): Int = when {
            step > 0 -> if (start >= end) end else end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step)
            step < 0 -> if (start <= end) end else end + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(end, -step), -step)
            else -> throw IllegalArgumentException("Step is zero.")
        }

        @JvmStatic
        fun f0(): Nothing = throw ArithmeticException("Index overflow has happened.")

        @JvmStatic
        fun d(): CompletableJob = SupervisorJob()

        @JvmStatic
        fun c(): Deferred = Deferred()

        @JvmStatic
        fun A(context: Context): Application {
            var current: Context = context
            while (current is ContextWrapper) {
                if (current is Application) return current
                current = current.baseContext
            }
            throw IllegalStateException("Could not find an Application in the given context: $context")
        }

        @JvmStatic
        fun C(context: Context, attributes: TypedArray, index: Int): ColorStateList? =
            MaterialResources.getColorStateList(context, attributes, index)

        /** A cached Material icon R8 moved here, filled by the icon code that builds it. */
        @JvmField
        var a: androidx.compose.ui.graphics.vector.e_2? = null
    }
}
