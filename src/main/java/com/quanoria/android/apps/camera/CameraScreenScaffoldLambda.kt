/*
 * Scaffold content for the camera screen. It emits one layout node that uses a top-start box
 * measure policy and is padded by the top inset, then fills that node according to the state.
 * TakePhoto shows the capture view. Content shows the captured bitmap with close, share, next and
 * save actions. Any other state emits an empty group. The next-click callback is remembered across
 * recompositions and rebuilt only when onNext changes, while the share and save callbacks are
 * created again on each pass.
 */
package com.quanoria.android.apps.camera

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import com.google.android.gms.internal.consent_sdk.g0_2

internal class CameraScreenScaffoldLambda(
    val modifier: Modifier,
    val state: CameraState,
    val onPhotoCaptured: (Uri) -> Unit,
    val onClose: () -> Unit,
    val onNext: (String) -> Unit,
    val onShare: (Bitmap) -> Unit,
    val onSave: (Bitmap) -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {
  public override fun invoke(
    p0: PaddingValues,
    p1: Composer,
    p2: Int,
  ) {
    var dirty = p2
    // When the caller supplied no change information for the padding, the composer is asked
    // whether it changed, and 4 or 2 is recorded in the dirty flags.
    if (p2 and 0b1110 == 0) {
      dirty = dirty or if (p1.changed(p0)) 4 else 2
    }
    // The whole body is skipped only when the dirty flags allow it and the composer is skipping.
    if (dirty and 0b1011011 != 18 || !p1.skipping) {
      // Only the top padding is applied here. consumeWindowInsets marks the scaffold's insets as
      // used, so descendants using inset padding do not pad for them again.
      val inset = p0.calculateTopPadding()
      val modifierCo =
          modifier.padding(top = inset).consumeWindowInsets(p0).fillMaxSize()
      val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
      val compoundHash = p1.compoundKeyHash
      val appliedScope = p1.currentCompositionLocalMap
      val colors = p1.materialize(modifierCo)
      val kfun = ComposeUiNode.Constructor
      // The node can only be emitted into a compose UI applier
      if (p1.applier !is Applier<*>) {
        g0_2.E()
      }
      p1.startReusableNode()
      // A new node is created on first insertion. On later recompositions the existing node is
      // reused.
      when (p1.inserting) {
        true -> p1.createNode(kfun)
        else -> p1.useNode()
      }
      Updater<ComposeUiNode>(p1).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
      Updater<ComposeUiNode>(p1).set(appliedScope, ComposeUiNode.SetResolvedCompositionLocals)
      val kfun_1 = ComposeUiNode.SetCompositeKeyHash
      // The composite key hash is written to the node only on insertion or when it differs from
      // the remembered value.
      if (p1.inserting || p1.rememberedValue() != compoundHash) {
        p1.updateRememberedValue(compoundHash)
        p1.apply(compoundHash, kfun_1)
      }
      Updater<ComposeUiNode>(p1).set(colors, ComposeUiNode.SetModifier)
      when (state) {
        is TakePhoto -> {
          p1.startReplaceableGroup(- 707946114)
          CameraTakePhoto(0, 2, p1, null, onPhotoCaptured)
          p1.endReplaceableGroup()
        }
        is Content -> {
          p1.startReplaceableGroup(- 707746846)
          val bitmap = (state as Content).bitmap
          val lambda = CameraScreenShareClick(onShare,state)
          p1.startReplaceableGroup(- 577009729)
          // onNext is compared with its value in the last composition. The remembered callback is
          // reused unless onNext changed or nothing has been stored yet.
          val isInvalid = p1.changed(onNext)
          val remembered = p1.rememberedValue()
          @Suppress("UNCHECKED_CAST")
          val value = when {
            isInvalid || remembered == Composer.Empty -> {
              val newValue = CameraScreenNextClick(onNext)
              p1.updateRememberedValue(newValue)
              newValue
            }
            else -> {
              remembered
            }
          } as () -> Unit
          p1.endReplaceableGroup()
          val lambda_1 = CameraScreenSaveClick(onSave,state)
          CameraContent(bitmap,onClose,lambda,value,lambda_1,Modifier.fillMaxSize(),p1, 0b110000000000001000, 0)
          p1.endReplaceableGroup()
        }
        else -> {
          p1.startReplaceableGroup(- 706980092)
          p1.endReplaceableGroup()
        }
      }
      p1.endNode()
    }else{
      p1.skipToGroupEnd()
    }
  }
}
