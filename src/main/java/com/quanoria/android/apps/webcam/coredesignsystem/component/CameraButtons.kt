package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// The camera screen's buttons, in their compiled form (composer and flags passed explicitly). A null
// modifier stands for the default one.

/**
 * Button that switches between the cameras; its icon turns with the device (orientation in degrees)
 * and half a turn more on each click.
 */
fun SwitchButton(orientation: Int, modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    val restart = composer.startRestartGroup(-1917432814)
    val buttonModifier = modifier ?: Modifier
    val clicked = remember { mutableStateOf(false) }
    IconButton(onClick = SwitchButtonToggleAction(onClick, clicked), modifier = buttonModifier) {
        Icon(
            imageVector = ImageVector("SwitchCamera"),
            contentDescription = null,
            modifier = Modifier.rotate(orientation + if (clicked.value) 180f else 0f),
            tint = Color.White,
        )
    }
    restart.endRestartGroup()?.updateScope(SwitchButtonComposable(orientation, buttonModifier, onClick, changed, defaults))
}

/** The shutter: a white ring around a white disc, red for video; a red square while recording. */
fun PictureButton(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, onClick: () -> Unit, isVideo: Boolean, isRecording: Boolean) {
    val restart = composer.startRestartGroup(1379238630)
    val buttonModifier = modifier ?: Modifier
    Box(
        modifier = buttonModifier.size(72.dp).border(4.dp, Color.White, CircleShape).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        val inner = if (isRecording) Modifier.size(28.dp).background(Color.Red, RoundedCornerShape(4.dp))
        else Modifier.size(56.dp).background(if (isVideo) Color.Red else Color.White, CircleShape)
        Box(modifier = inner)
    }
    restart.endRestartGroup()?.updateScope(PictureButtonComposable(buttonModifier, isVideo, isRecording, onClick, changed, defaults))
}

/** The row under the preview: the shutter in the middle, the camera switch on the right. */
fun PictureActions(orientation: Int, onTakePicture: () -> Unit, onSwitchCamera: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    val restart = composer.startRestartGroup(-630472034)
    val rowModifier = modifier ?: Modifier
    Row(
        modifier = rowModifier.fillMaxWidth().padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.size(48.dp))
        PictureButton(0, 0, composer, null, PictureActionsTakePictureAction(onTakePicture), false, false)
        SwitchButton(orientation, Modifier.size(48.dp), onSwitchCamera, composer, 0, 0)
    }
    restart.endRestartGroup()?.updateScope(PictureActionsComposable(orientation, onTakePicture, onSwitchCamera, rowModifier, changed, defaults))
}

/** The camera controls: the picture actions, each click reported to cameraUIAction as its action. */
fun CameraControls(orientation: Int, cameraUIAction: (CameraUIAction) -> Unit, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(-1289468818)
    PictureActions(
        orientation, CameraControlsTakePictureAction(cameraUIAction), CameraControlsSwitchCameraAction(cameraUIAction),
        null, composer, 0, 0,
    )
    restart.endRestartGroup()?.updateScope(CameraControlsComposable(orientation, cameraUIAction, changed))
}
