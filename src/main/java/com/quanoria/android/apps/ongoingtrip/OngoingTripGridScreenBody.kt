/*
 * Lays out the ongoing-trip grid screen as a box that wraps a full-size column, emitting each
 * layout node by hand through the composer. The column shows the advanced or the simple grid,
 * chosen by the display type, and then always the buttons row, which is wired to the pause,
 * resume, save, discard, map and BLE-device callbacks. Node emission must stay nested, with each
 * startReusableNode closed by an endNode, innermost first.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

import app.belnolix.CadenceAndSpeedUI
import app.belnolix.GridAdvancedUI
import app.belnolix.GridBasicUI
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import com.google.android.gms.internal.consent_sdk.g0_2
import com.google.android.gms.internal.wearable.v0_2

import kotlin.jvm.internal.Lambda

/**
 * Captures the screen's arguments so the body can run as a composable lambda that takes a composer
 * and changed flags.
 */
internal class OngoingTripGridScreenBody(
  private val modifier: Modifier,
  private val type: TripUIDisplayType,
  private val advanced: GridAdvancedUI?,
  private val simple: GridBasicUI?,
  private val state: TripState,
  private val cadenceAndSpeedUI: CadenceAndSpeedUI?,
  private val onPause: () -> Unit,
  private val onResume: () -> Unit,
  private val onSave: () -> Unit,
  private val onDiscard: () -> Unit,
  private val onMap: () -> Unit,
  private val onShowBLEDevice: () -> Unit,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // Worked values: 2 and 11 gives 2, so a skipping composer jumps to the group end. 3 and 11
    // gives 3, because the force bit is set, so the body runs.
    if ((changed and 11) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // Outer box node holding the whole screen
    val boxMeasurePolicy = maybeCachedBoxMeasurePolicy(n6.c_2.b, false)
    val boxKeyHash = composer.compoundKeyHash
    val boxLocals = composer.currentCompositionLocalMap
    val boxModifier = composer.materialize(modifier)
    val nodeFactory = ComposeUiNode.Constructor
    val validApplier = composer.applier is Applier<*>
    if (!validApplier) {
      g0_2.E()
    }
    composer.startReusableNode()
    // A node is created only on first insertion. On later passes the existing node is reused and
    // only its properties are updated below.
    if (composer.inserting) {
      composer.createNode(nodeFactory)
    } else {
      composer.useNode()
    }
    rk.a_2.m0(composer, boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
    rk.a_2.m0(composer, boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
    // On insertion the composite key hash is always stored. Otherwise it is rewritten only when
    // the v0_2.d test on the remembered value and the current hash fails.
    if (composer.inserting || !v0_2.d(composer.rememberedValue(), boxKeyHash)) {
      android.support.v4.media.session.a_2.v(boxKeyHash, composer, boxKeyHash, ComposeUiNode.SetCompositeKeyHash)
    }
    rk.a_2.m0(composer, boxModifier, ComposeUiNode.SetModifier)

    // Column node filling the box: grid content on top, buttons below
    val fillModifier = Modifier.fillMaxSize()
    // Children stack from the top, so the grid sits above the buttons row.
    val columnPolicy = columnMeasurePolicy(Arrangement.Top, n6.c_2.n, composer, 0)
    val columnKeyHash = composer.compoundKeyHash
    val columnLocals = composer.currentCompositionLocalMap
    val columnModifier = composer.materialize(fillModifier)
    if (!validApplier) {
      g0_2.E()
    }
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(nodeFactory)
    } else {
      composer.useNode()
    }
    rk.a_2.m0(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
    rk.a_2.m0(composer, columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
    if (composer.inserting || !v0_2.d(composer.rememberedValue(), columnKeyHash)) {
      android.support.v4.media.session.a_2.v(columnKeyHash, composer, columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
    }
    rk.a_2.m0(composer, columnModifier, ComposeUiNode.SetModifier)

    // Each branch opens a replace group with its own key, so switching the display type replaces
    // the previous grid content instead of reusing its slots. The else branch opens an empty
    // group, so every type leaves a group in the same position.
    when (type) {
      TripUIDisplayType.ADVANCED -> {
        composer.startReplaceGroup(2030015735)
        if (advanced != null) {
          // Weight 1 gives the grid all the height left once the buttons are measured: an 800 px
          // column with 200 px of buttons leaves 600 px. A null advanced value leaves only the
          // buttons.
          OngoingTripGridAdvancedView(
            advanced,
            cadenceAndSpeedUI,
            with(ColumnScopeInstance) { Modifier.weight(1.0f) },
            composer,
            0,
            0
          )
        }
        composer.endReplaceGroup()
      }

      TripUIDisplayType.SIMPLE -> {
        composer.startReplaceGroup(2030442946)
        if (simple != null) {
          OngoingTripGridSimpleView(
            simple,
            with(ColumnScopeInstance) { Modifier.weight(1.0f) },
            composer,
            0,
            0
          )
        }
        composer.endReplaceGroup()
      }

      else -> {
        composer.startReplaceGroup(2030745661)
        composer.endReplaceGroup()
      }
    }
    // defaultFlags 256 is 1 shl 8, which marks the ninth parameter, the modifier passed as null,
    // as defaulted.
    OngoingTripGridButtonsView(
      state,
      cadenceAndSpeedUI,
      onPause,
      onResume,
      onSave,
      onDiscard,
      onMap,
      onShowBLEDevice,
      null,
      composer,
      0,
      256
    )
    // The first endNode closes the column and the second closes the outer box, matching the two
    // startReusableNode calls in reverse order.
    composer.endNode()
    composer.endNode()
  }
}
