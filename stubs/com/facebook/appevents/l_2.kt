// Stand-in for an R8-merged class (obfuscated name in the Facebook SDK's package) that holds members of
// several libraries, each given its meaning from its call sites:
//   b - kotlinx.coroutines' CoroutineScope(context) factory (adds a Job when the context has none)
@file:Suppress("ClassName")

package com.facebook.appevents

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class l_2 private constructor() {
    companion object {
        @JvmStatic
        fun b(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
    }
}
