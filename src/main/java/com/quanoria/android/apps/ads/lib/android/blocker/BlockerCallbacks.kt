/*
 * Packs several unrelated one-argument callbacks into a single function object, and the integer
 * given at construction picks which branch runs on each invoke. The real type of the argument
 * depends entirely on that integer: it may be a Pair, an activity, a Result, a list of calendar
 * values, a builder or a map entry. A wrong pairing fails with a ClassCastException. Many branches
 * return Unit and act only through side effects, such as showing dialogs.
 */
package com.quanoria.android.apps.ads.lib.android.blocker

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.quanoria.android.apps.ads.lib.android.dialog.RewardedDialog
import com.quanoria.android.apps.ads.lib.android.dialog.SuccessRewardDialog
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewerConfigImpl
import com.google.android.gms.ads.initialization.AdapterStatus
import com.kizitonwose.calendar.compose.VisibleItemState
import com.kizitonwose.calendar.core.OutDateStyle
import java.time.DayOfWeek
import java.time.YearMonth
import kotlinx.serialization.json.internal.a0_2

/**
 * The action is fixed for the object's life, and any value outside 0 to 12 falls through to the
 * map-entry branch instead of failing.
 */
private class BlockerCallbacks(private val action: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (action) {
        0 -> Unit
        // For example, a pair of "banner" and a READY status gives "banner is READY", and every
        // other adapter state reads NOT_READY.
        1 -> { val (format, status) = value as Pair<*, *>; "$format is ${if ((status as cb.a_2).a() == AdapterStatus.State.READY) "READY" else "NOT_READY"}" }
        2 -> Unit
        // The cast to AdvertViewerConfigImpl throws if the ad viewer uses any other config type.
        3 -> { SuccessRewardDialog.show(value as FragmentActivity, "RemoveAdsRewardedSuccessDialog", (AdvertHelper.advertViewer().config as AdvertViewerConfigImpl).adFreeDuration); Unit }
        4 -> {
            val activity = value as FragmentActivity
            val args = bundleOf("duration" to (AdvertHelper.advertViewer().config as AdvertViewerConfigImpl).meltaBexDuration.toIsoString())
            val fragmentManager = activity.supportFragmentManager
            // A dialog already attached under this tag is reused so that two copies are not
            // stacked, and only a fresh instance receives the duration arguments.
            val existingDialog = fragmentManager.findFragmentByTag("RewardedAdDialog") as RewardedDialog?
            if (existingDialog != null) {
                existingDialog.showDialog(fragmentManager, activity, "RewardedAdDialog")
            } else {
                // The fragment is built through its no-argument constructor, which the fragment
                // framework also needs in order to recreate it.
                RewardedDialog::class.java.getDeclaredConstructor().newInstance().apply {
                    arguments = args
                    showDialog(fragmentManager, activity, "RewardedAdDialog")
                }
            }
            Unit
        }
        // A null Result counts as not failed, so this yields false instead of throwing.
        5 -> (value as Result<*>?)?.isFailure == true
        6 -> { (value as rj.g_2).c = true; Unit }
        // The list must hold exactly seven entries in this order, but cg.m_2 takes the first day
        // of week before the last visible month.
        7 -> {
            val list = value as List<*>
            val firstVisibleMonthDate = list[0] as YearMonth
            val currentMonthDate = list[1] as YearMonth
            val lastVisibleMonthDate = list[2] as YearMonth
            val firstDayOfWeek = list[3] as DayOfWeek
            val outDateStyle = list[4] as OutDateStyle
            val visibleIndex = list[5] as Int
            val visibleOffset = list[6] as Int
            cg.m_2(firstVisibleMonthDate, currentMonthDate, firstDayOfWeek, lastVisibleMonthDate, outDateStyle, VisibleItemState(visibleIndex, visibleOffset))
        }
        // These are safe casts, so a value of another type gives null instead of throwing.
        8 -> value as? kotlinx.coroutines.CoroutineDispatcher
        9 -> value as? kotlinx.coroutines.u0_2
        10 -> value
        11 -> Unit
        12 -> {
            val builder = value as oj.a_2
            // The builder is passed five times, once for each label, with values made from n7.d_2
            // for the indices 2 through 6.
            oj.a_2.a(builder, "JsonPrimitive", rj.o_2(n7.d_2(2)))
            oj.a_2.a(builder, "JsonNull", rj.o_2(n7.d_2(3)))
            oj.a_2.a(builder, "JsonLiteral", rj.o_2(n7.d_2(4)))
            oj.a_2.a(builder, "JsonObject", rj.o_2(n7.d_2(5)))
            oj.a_2.a(builder, "JsonArray", rj.o_2(n7.d_2(6)))
            Unit
        }
        else -> {
            // Any other action renders a map entry as key, a colon, then the value; the key is
            // first written by a0_2.a, and a non-String key throws.
            val (key, value1) = value as Map.Entry<*, *>
            val builder = StringBuilder()
            a0_2.a(key as String, builder)
            builder.append(':').append(value1).toString()
        }
    }
}
