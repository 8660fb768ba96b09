/*
 * Camera screens built as composable functions that take their Composer, changed and default
 * explicitly. Each opens a restart group under a fixed key and, when it ends, registers a lambda
 * that re-runs it with the same arguments. CameraRoute collects the view model's state and saved
 * flows, starts an effect whenever saved changes, passes lifecycle events to an observer, and
 * draws the body. CameraScreen puts a top bar over a body that gets the Scaffold's padding.
 * CameraTakePhoto asks for the camera permission and shows the camera only once it is held.
 */
package com.quanoria.android.apps.camera

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCaptureException
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.rememberPermissionState
import com.quanoria.android.apps.webcam.coredesignsystem.component.CameraView
import com.tallelix.coreui.extension.LifecycleEventEffect
import kotlin.jvm.internal.Ref
import resources.R

/**
 * The camera route: the screen for the view model's state; once a photo is saved it goes back.
 * setFullscreen is the nav graph's fullscreen flag.
 */
fun CameraRoute(
    setFullscreen: Boolean,
    onBack: () -> Unit,
    modifier: Modifier?,
    viewModel: CameraViewModel?,
    composer: Composer?,
    changed: Int,
    default: Int,
) {
    // A null composer throws here; cameraGraph passes currentComposer.
    val c = composer!!
    // endRestartGroup returns a scope only when something read in the group can change;
    // updateScope then re-runs this function through that lambda.
    val restart = c.startRestartGroup(1190862412)
    val routeModifier = modifier ?: Modifier
    // A null viewModel, which cameraGraph always passes, is looked up through Hilt.
    val model = viewModel ?: hiltViewModel<CameraViewModel>()
    // The State objects sit in Ref boxes, so the lambdas built below read the box's current
    // element.
    val state = Ref.ObjectRef<State<CameraState>>()
    state.element = model.state.collectAsStateWithLifecycle()
    val close = Ref.ObjectRef<State<Boolean>>()
    close.element = model.saved.collectAsStateWithLifecycle()
    // The effect is keyed on the saved value, so it restarts whenever that value changes, and it
    // gets the close box and onBack.
    LaunchedEffect(close.element.value) { CameraRouteCloseEffect(close, onBack) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // A new observer is made on each run for the current lifecycle owner; the casts adapt the
    // untyped event callback to it.
    val observer = CameraRouteLifecycleObserver(lifecycleOwner)
    LifecycleEventEffect.OnLifecycleEvent(ph.n_2<Any?, Any?, Any?> { owner, event ->
        observer(owner as androidx.lifecycle.LifecycleOwner, event as androidx.lifecycle.Lifecycle.Event)
    }, c, 0)
    CameraRouteBodyLambda(state, model, onBack, routeModifier).invoke(c, 0)
    // The re-run gets the resolved model, so it doesn't look the view model up again; changed and
    // default pass through unchanged.
    restart.endRestartGroup()?.updateScope(
        CameraRouteRecomposeLambda(setFullscreen, onBack, routeModifier, model, changed, default)::invoke,
    )
}

/** The camera screen: a bar with back, and below it the camera or the taken photo. */
fun CameraScreen(
    state: CameraState,
    onPhotoCaptured: (Uri) -> Unit,
    onClose: () -> Unit,
    onNext: (String) -> Unit,
    onShare: (Bitmap) -> Unit,
    onSave: (Bitmap) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int,
    default: Int,
) {
    val c = composer!!
    val restart = c.startRestartGroup(-1329419206)
    val screenModifier = modifier ?: Modifier
    val topBar = CameraScreenTopBarLambda(onBack)
    // Both lambdas are rebuilt on each run; the body gets the Scaffold's inner padding so its
    // content sits clear of the bar.
    val body = CameraScreenScaffoldLambda(screenModifier, state, onPhotoCaptured, onClose, onNext, onShare, onSave)
    Scaffold(topBar = { topBar(c, 0) }) { padding -> body(padding, c, 0) }
    restart.endRestartGroup()?.updateScope(
        CameraScreenRecomposeLambda(state, onPhotoCaptured, onClose, onNext, onShare, onSave, onBack, screenModifier, changed, default)::invoke,
    )
}

/** The taken photo with the trip's data drawn on it, and its actions. */
fun CameraContent(
    data: Bitmap,
    onClose: () -> Unit,
    onShare: () -> Unit,
    onNext: () -> Unit,
    onSave: () -> Unit,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int,
    default: Int,
) {
    val c = composer!!
    val restart = c.startRestartGroup(-917411146)
    val contentModifier = modifier ?: Modifier
    Column(modifier = contentModifier) {
        // The photo fills the width; a null contentDescription leaves it without an accessibility
        // label.
        Image(BitmapPainter(ImageBitmap(data)), contentDescription = null, modifier = Modifier.fillMaxWidth())
        // The actions run close, share, next, save, and only save is a filled button.
        Row(modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = onClose) { Text(stringResource(R.string.close)) }
            TextButton(onClick = onShare) { Text(stringResource(R.string.camera_share)) }
            TextButton(onClick = onNext) { Text(stringResource(R.string.camera_next)) }
            Button(onClick = onSave) { Text(stringResource(R.string.save)) }
        }
    }
    restart.endRestartGroup()?.updateScope(
        CameraContentLambda(data, onClose, onShare, onNext, onSave, contentModifier, changed, default)::invoke,
    )
}

/**
 * Takes a photo once the camera permission is granted; asks for it first, and when it was
 * refused shows why it is needed with a way to the app's settings.
 */
@OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
fun CameraTakePhoto(changed: Int, default: Int, composer: Composer?, modifier: Modifier?, onPhotoCaptured: (Uri) -> Unit) {
    // As in the other screens, a null composer throws.
    val c = composer!!
    val restart = c.startRestartGroup(-1745096404)
    val takeModifier = modifier ?: Modifier
    val context = LocalContext.current
    // Both flags are kept with remember, so they survive recomposition but start false again when
    // this leaves composition.
    val permissionDialogVisible = remember { mutableStateOf(false) }
    val hasPermission = remember { mutableStateOf(false) }
    // The permission result goes to CameraTakePhotoPermissionResult with both flags; the cast only
    // widens the launcher's type arguments to nullable.
    @Suppress("UNCHECKED_CAST")
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        CameraTakePhotoPermissionResult(hasPermission, permissionDialogVisible),
    ) as ManagedActivityResultLauncher<String?, Boolean?>
    val permissionState = rememberPermissionState("android.permission.CAMERA")
    // The effect is keyed on the permission status, so it runs again each time that status
    // changes.
    LaunchedEffect(permissionState.status) {
        CameraTakePhotoPermissionCheck(permissionState, requestPermissionLauncher, permissionDialogVisible, hasPermission)
    }
    Box(modifier = takeModifier.fillMaxSize()) {
        // The camera view is composed only while hasPermission is true.
        if (hasPermission.value) {
            // Capture failures other than ImageCaptureException are dropped, since the safe cast
            // gives null and let is skipped.
            CameraView(CameraTakePhotoOnCaptured(onPhotoCaptured), { error ->
                (error as? ImageCaptureException)?.let(CameraTakePhotoOnError)
            }, c, 0)
        }
    }
    if (permissionDialogVisible.value) {
        // Confirm opens the app's settings, dismiss asks for the permission again, and a dismiss
        // request goes to CameraTakePhotoDismissDialog.
        AlertDialog(
            onDismissRequest = CameraTakePhotoDismissDialog(permissionDialogVisible),
            confirmButton = {
                TextButton(onClick = CameraTakePhotoOpenSettings(context, permissionDialogVisible)) {
                    Text(stringResource(R.string.settings))
                }
            },
            dismissButton = {
                TextButton(onClick = CameraTakePhotoRequestPermission(requestPermissionLauncher)) {
                    Text(stringResource(R.string.camera_allow))
                }
            },
            text = { Row { CameraPermissionRationaleText(this) } },
        )
    }
    // The re-run lambda carries the resolved modifier, and changed and default are passed through
    // unchanged.
    restart.endRestartGroup()?.updateScope(CameraTakePhotoRecomposeLambda(onPhotoCaptured, takeModifier, changed, default)::invoke)
}
