/*
 * Composes one row of the activity-type list for the index it is given. It takes the ActivityType
 * at that index, builds a modifier chain whose callback is a SelectAndDismiss for that type, emits
 * a row node, and puts an ActivityTypeIcon and the type's label text inside it. The sheet state it
 * holds (scope, offsetAnimatable, alphaVisible, viewSize, offsetY) is only passed on to
 * SelectAndDismiss, so choosing a row runs the same slide-down as the rest of the sheet.
 * ActivityTypeLazyList builds one instance over the whole list, and the index argument picks the
 * row.
 */
package com.quanoria.android.apps.uitrip

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.layout.t0_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.h2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.f_2
import androidx.compose.ui.unit.IntSize
import labels.activityTypeLabel
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActivityTypeIcon
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ActivityTypeItemContent(private val items: List<ActivityType>, private val onSelect: Function1<ActivityType, Unit>, private val scope: CoroutineScope, private val offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>, private val onDismiss: Function0<Unit>, private val alphaVisible: MutableState<Boolean>, private val viewSize: MutableState<IntSize>, private val offsetY: MutableFloatState, private val context: Context) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        p3: Composer,
        p4: Int
    ) {
        val composer = p3 as ComposerImpl
        // Change flags for the item scope and the index
        var dirty = p4
        // Mask 6 holds p1's change bits and mask 48 holds p2's; only when the caller left them at
        // zero is the composer asked, giving 4 or 32 on true and 2 or 16 on false, e.g. p4 = 0
        // with both answers false gives dirty = 18.
        if ((p4 and 6) == 0) {
            dirty = p4 or (if (composer.g(p1)) 4 else 2)
        }
        if ((p4 and 48) == 0) {
            dirty = dirty or (if (composer.e(p2)) 32 else 16)
        }
        // 147 tests bits 1, 2, 16 and 128 and equals 146 only with bit 1 clear and the other three
        // set; only then may composer.A() end the item before anything is emitted. With dirty = 18
        // the test fails (18 and 147 = 18), so the row is built.
        if ((dirty and 147) == 146) {
            if (composer.A()) {
                composer.P()
                return
            }
        }
        // An index outside items throws here; the count passed to the lazy list is the size of
        // this same list.
        val type = items.get(p2)
        // Keeps only p1's change bits (2, 4, 8), which are later folded into the icon's flags.
        val changed = dirty and 14
        composer.V(359320926)
        val modifier = Modifier
        // A new SelectAndDismiss is built on each call with this row's type, so the callback
        // always selects the entry it sits on.
        val rowModifier = androidx.compose.foundation.layout.j_2.q(
            androidx.compose.foundation.layout.j_2.q(
                androidx.compose.foundation.e_2.l(
                    x0_2.g(modifier),
                    false,
                    null,
                    SelectAndDismiss(
                        onSelect,
                        type,
                        scope,
                        offsetAnimatable,
                        onDismiss,
                        alphaVisible,
                        viewSize,
                        offsetY,
                    ),
                    7
                ),
                16f,
                0f,
                2
            ),
            0f,
            8f,
            1
        )
        val vertical = n6.c_2.l
        val measurePolicy = t0_2.a(androidx.compose.foundation.layout.i_2.g(12f), vertical, composer, 54)
        // The key hash, locals and materialized modifier are read before the node is emitted and
        // then written into it below, each under its own f_2 key.
        val keyHash = composer.P
        val locals = composer.n()
        val materialized = androidx.compose.ui.j_2.e(composer, rowModifier)
        val factory = f_2.b
        if (composer.a !is Applier<*>) {
            com.google.android.gms.internal.consent_sdk.g0_2.E()
            throw NullPointerException()
        }
        // Emit the row node and apply its measure policy, locals, key hash and modifier
        composer.Z()
        if (composer.O) {
            composer.m(factory)
        } else {
            composer.i0()
        }
        rk.a_2.m0(composer, measurePolicy, f_2.f)
        rk.a_2.m0(composer, locals, f_2.e)
        val setKeyHash = f_2.i
        // The key hash is written when composer.O is set, the same flag that chose m(factory) over
        // i0(), or when composer.K() no longer matches it.
        if (composer.O || composer.K() != keyHash) {
            android.support.v4.media.session.a_2.v(keyHash, composer, keyHash, setKeyHash)
        }
        rk.a_2.m0(composer, materialized, f_2.c)
        ActivityTypeIcon(false, true, false, type, x0_2.o(modifier, 42f), composer, changed shl 6 and 7168 or 24630, 4)
        // The label comes from the same type as the icon, resolved through the held Context.
        val label = activityTypeLabel(type, context)
        val textModifier = androidx.compose.foundation.layout.j_2.p(modifier, 16f, 12f)
        h2.b(label, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068)
        composer.r(true)
        composer.r(false)
    }
}
