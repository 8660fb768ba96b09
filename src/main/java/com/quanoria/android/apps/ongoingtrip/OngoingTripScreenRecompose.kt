/*
 * Stores every argument of one OngoingTripScreen call so that a Composer can invoke the screen
 * again with the same inputs. On invocation the passed changed value is ignored. OngoingTripScreen
 * is called with the stored arguments, the given composer and the stored flag words.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.corelocation.PermissionHandler

public class OngoingTripScreenRecompose internal constructor(
  private val onImage: (imagePath: String?) -> Unit,
  private val onDismiss: () -> Unit,
  private val onSave: () -> Unit,
  private val onGoToPremium: () -> Unit,
  private val onGetWaypointPoint: () -> Unit,
  private val onLogBook: () -> Unit,
  private val onNewLog: () -> Unit,
  private val onShowBLEDevice: () -> Unit,
  private val onSpeedUnitSelected: (speedUnit: String) -> Unit,
  private val permissionsHandler: PermissionHandler,
  private val modifier: Modifier,
  private val viewModel: OngoingTripViewModel,
  private val `$changed`: Int,
  private val `$changed1`: Int,
  private val `$default`: Int
) : (Composer, Int) -> Unit {
  public operator override fun invoke(composer: Composer, changed: Int) {
    // The first flag word is ORed with 0x1 before updateChangedFlags. The second goes through
    // updateChangedFlags as is, and $default is passed unchanged.
    OngoingTripScreen(onImage,onDismiss,onSave,onGoToPremium,onGetWaypointPoint,onLogBook,onNewLog,onShowBLEDevice,onSpeedUnitSelected,permissionsHandler,modifier,viewModel,composer,updateChangedFlags(`$changed` or 0x1),updateChangedFlags(`$changed1`),`$default`)
  }
}
