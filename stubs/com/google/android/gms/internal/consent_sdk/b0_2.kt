// Stand-in for an R8-merged class (obfuscated name in the consent SDK's package) that holds members of
// several libraries, each given its meaning from its call sites:
//   n  - Dagger's Preconditions.checkNotNullFromProvides (the hand-written DI graph, app start)
//   O  - kotlinx.coroutines' launch (BuildersKt.launch$default from Java: mask bit 0 = default context,
//        bit 1 = default start; plain launch from Kotlin)
//   U  - kotlinx.coroutines' runBlocking
//   s  - hilt-navigation-compose's createHiltViewModelFactory(owner), as hiltViewModel's compiled form
//        (the Java screens) uses it: the factory that makes the owner's view models
//   w  - the Facebook SDK's ExceptionAnalyzer.execute: it would turn off SDK features a crash came
//        from; the Facebook SDK is not here, so there is none to turn off
//   c0 - kotlinx.coroutines' withContext
//   Z  - the account mappers' NetworkUser -> UserProfile (mapping.toUserProfile)
@file:Suppress("ClassName")

package com.google.android.gms.internal.consent_sdk

import androidx.compose.runtime.k_2
import androidx.hilt.navigation.compose.HiltViewModelFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class b0_2 private constructor() {
    companion object {
        @JvmStatic
        fun <T> n(value: T): T =
            value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

        @JvmStatic
        fun O(
            scope: CoroutineScope,
            context: CoroutineContext?,
            start: CoroutineStart?,
            block: suspend CoroutineScope.() -> Unit,
            mask: Int,
        ): Job = scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block,
        )

        @JvmStatic
        fun O(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

        @JvmStatic
        fun <T> U(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = runBlocking(context, block)

        @JvmStatic
        fun s(owner: ViewModelStoreOwner, composer: k_2): HiltViewModelFactory = HiltViewModelFactory.of(owner, composer)

        @JvmStatic
        fun w(throwable: Throwable) {
        }

        @JvmStatic
        suspend fun <T> c0(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
            kotlinx.coroutines.withContext(context, block)

        /** The account mapping R8 merged here (account mappers): the server's user as the app's user. */
        @JvmStatic
        fun Z(user: com.alnebex.networkuniprosoft.model.NetworkUser): profile.UserProfile =
            mapping.toUserProfile(user)

        private var iconA: androidx.compose.ui.graphics.vector.e_2? = null
        private var iconB: androidx.compose.ui.graphics.vector.e_2? = null

        /** A Material icon getter R8 merged here: the icon, built on first use. */
        @JvmStatic
        fun A(): androidx.compose.ui.graphics.vector.e_2 =
            iconA ?: androidx.compose.ui.graphics.vector.e_2("b0_2.A").also { iconA = it }

        /** A Material icon getter R8 merged here: the icon, built on first use. */
        @JvmStatic
        fun B(): androidx.compose.ui.graphics.vector.e_2 =
            iconB ?: androidx.compose.ui.graphics.vector.e_2("b0_2.B").also { iconB = it }

        /**
         * The calendar library's HorizontalCalendar in compiled form (R8 merged it here): the
         * Compose calendar stand-in with the compiled day cell (CalendarDay) and month header
         * (ColumnScope, CalendarMonth) lambdas.
         */
        @JvmStatic
        fun d(
            modifier: androidx.compose.ui.o_2?,
            state: calendarstate.CalendarStateHolder,
            calendarScrollPaged: Boolean,
            userScrollEnabled: Boolean,
            reverseLayout: Boolean,
            contentPadding: Any?,
            contentHeightMode: Any?,
            dayContent: androidx.compose.runtime.internal.a_2,
            monthHeader: androidx.compose.runtime.internal.a_2?,
            monthBody: Any?,
            monthFooter: androidx.compose.runtime.internal.a_2?,
            monthContainer: Any?,
            composer: k_2,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            com.kizitonwose.calendar.compose.HorizontalCalendar(
                modifier = modifier ?: androidx.compose.ui.o_2,
                state = state.state,
                calendarScrollPaged = calendarScrollPaged,
                userScrollEnabled = userScrollEnabled,
                reverseLayout = reverseLayout,
                dayContent = { day -> dayContent.invoke(day, composer, 0) },
                monthHeader = monthHeader?.let { h -> { month -> h.invoke(androidx.compose.foundation.layout.u_2, month, composer, 0) } },
                monthFooter = monthFooter?.let { f -> { month -> f.invoke(androidx.compose.foundation.layout.u_2, month, composer, 0) } },
            )
        }
    }
}
