/*
 * Fills a lazy list with one row per ActivityType. It casts the LazyListScope to i_2 and calls s
 * with types.size, a null key, an ItemsContentType built from ItemsDefaultKey and the list, and a
 * wrapped ActivityTypeItemContent that carries the same list and the sheet's shared animation
 * state.
 */
package com.quanoria.android.apps.uitrip

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ActivityTypeLazyList(private val types: List<ActivityType>, private val onSelect: Function1<ActivityType, Unit>, private val scope: CoroutineScope, private val offsetAnimatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>, private val onDismiss: Function0<Unit>, private val alphaVisible: MutableState<Boolean>, private val viewSize: MutableState<IntSize>, private val offsetY: MutableFloatState, private val context: Context) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // The cast throws ClassCastException for any other LazyListScope; the content-type lambda
        // indexes into types, so it only works for indices below types.size.
        types.size.let{ s -> (p1 as androidx.compose.foundation.lazy.i_2).s(s, null, ItemsContentType(ItemsDefaultKey, types), androidx.compose.runtime.internal.a_2(-632812321, ActivityTypeItemContent(types, onSelect, scope, offsetAnimatable, onDismiss, alphaVisible, viewSize, offsetY, context), true) ) }
    }
}
