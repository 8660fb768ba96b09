/*
 * Compose UI for a login, registration and account-details flow: loginRoute collects
 * LoginViewModel's UI state and delete-dialog flag and binds every user action to a view-model
 * method, loginScreen adds a top bar with back navigation, and loginContent picks the loading
 * wheel, the register/login forms or the account screen from the state's subtype. Below that, the
 * composables draw only the data they receive and report edits upward through callbacks. Only
 * dialog visibility, password masking and picker positions are held locally with remember. The
 * weight and height pickers take their ranges and defaults from the account's measurement unit and
 * send the picked integers back through callbacks.
 */
package com.alnebex.featurelogin

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.quanoria.android.apps.tracker.coremodel.base.Unit as MeasurementUnit
import com.quanoria.android.apps.tracker.coremodel.user.Gender
import com.quanoria.android.apps.tracker.dataaccount.ScopedAccountRepository
import com.quanoria.android.apps.webcam.coredesignsystem.component.AccentRoundedButton
import com.quanoria.android.apps.webcam.coredesignsystem.component.AppLoadingWheel
import com.quanoria.android.apps.webcam.coredesignsystem.component.Picker
import com.quanoria.android.apps.webcam.coredesignsystem.component.RoundedButton
import com.quanoria.android.apps.webcam.coredesignsystem.component.TextInfoDialog
import com.quanoria.android.apps.webcam.coredesignsystem.component.TitledInfoDialog
import com.quanoria.android.apps.webcam.coredesignsystem.component.YesNoDialog
import com.quanoria.android.apps.webcam.coredesignsystem.component.rememberPickerState
import com.quanoria.android.apps.webcam.coredesignsystem.theme.AppColors.Accent as AccentColor
import com.tallelix.coreui.extension.LifecycleEventEffect
import com.alnebex.featurelogin.model.AccountDetails
import com.alnebex.featurelogin.model.LoginFormData
import com.alnebex.featurelogin.model.RegisterField
import com.alnebex.featurelogin.model.RegisterForm
import drawables.Drawables
import kotlin.math.ceil
import kotlin.math.floor
import kotlinx.coroutines.launch
import strings.Strings

/**
 * Entry composable that owns the view model: hiltViewModel() supplies LoginViewModel by default,
 * and every callback handed to loginScreen is bound here, so loginScreen and everything below it
 * can run with plain lambdas and any LoginUiState.
 */
@Composable
fun loginRoute(
    scopedAccountRepository: ScopedAccountRepository,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
    model: LoginViewModel = hiltViewModel(),
) {

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // changes made while the screen is in the background show up as the latest value on return.
    val vmState by model.loginUiState.collectAsStateWithLifecycle()
    // A separate flow from the UI state; it drives only the TextInfoDialog below, not the screen
    // content.
    val isDeleteRequestDialogVisible by model.isDeleteDialogVisible.collectAsStateWithLifecycle()
    // The Facebook and Google registrations are launched in this scope, which is cancelled when
    // loginRoute leaves composition, so an unfinished sign-in coroutine does not outlive the
    // screen.
    val scope = rememberCoroutineScope()

    // The email button is bound to onSwitchLoginRegisterClicked, so it changes mode rather than
    // submitting anything, and the two gender buttons each bind a fixed Gender value.
    loginScreen(
        state = vmState,
        onBackClicked = onBackClicked,
        onFacebookLogin = { scope.launch { model.registerFacebook(scopedAccountRepository) } },
        onGoogleLogin = { scope.launch { model.registerGoogle(scopedAccountRepository) } },
        onEmailLogin = model::onSwitchLoginRegisterClicked,
        onImage = model::setImage,
        onMale = { model.setGender(Gender.MALE) },
        onFemale = { model.setGender(Gender.FEMALE) },
        onRegisterField = model::onRegisterField,
        onLoginField = model::onLoginUpdated,
        onSendResetPassword = model::onSendReset,
        onRegister = model::onFinishRegistration,
        onLogin = model::onFinishLogin,
        onWeightChange = model::onWeightChanged,
        onHeightChangeCm = model::onChangeHeightCm,
        onHeightChangeFtIn = model::onChangeHeightFtIn,
        onRequestAccountDelete = model::onRequestAccountDelete,
        onConfirm = model::onConfirm,
        onLogout = model::onLogout,
        modifier = modifier,
    )

    // Shown over whichever state loginScreen renders, its visibility comes from the view-model
    // flag, and closing it is reported through onDeleteSuccessDismissed rather than handled
    // locally.
    TextInfoDialog(
        text = stringResource(Strings.request_account_delete_succ),
        isDeleteRequestDialogVisible,
        onCloseDialog = model::onDeleteSuccessDismissed
    )
}

/**
 * Stateless wrapper that adds a top app bar with a back arrow and forwards every other parameter
 * unchanged to loginContent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun loginScreen(
    state: LoginUiState,
    onBackClicked: () -> Unit,
    onFacebookLogin: () -> Unit,
    onGoogleLogin: () -> Unit,
    onEmailLogin: () -> Unit,
    onImage: (Uri?) -> Unit,
    onMale: () -> Unit,
    onFemale: () -> Unit,
    onRegisterField: (value: String, field: RegisterField) -> Unit,
    onLoginField: (value: String, field: RegisterField) -> Unit,
    onSendResetPassword: (String) -> Unit,
    onRegister: () -> Unit,
    onLogin: () -> Unit,
    onWeightChange: (Int) -> Unit,
    onHeightChangeCm: (Int) -> Unit,
    onHeightChangeFtIn: (Int, Int) -> Unit,
    onRequestAccountDelete: () -> Unit,
    onConfirm: () -> Unit,
    onLogout: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Scaffold's inner padding is appended to the caller's modifier, so the content starts
    // below the top bar instead of under it.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBackClicked) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
    ) { padding ->
        loginContent(
            state,
            onFacebookLogin,
            onGoogleLogin,
            onEmailLogin,
            onImage,
            onMale,
            onFemale,
            onRegisterField,
            onLoginField,
            onSendResetPassword,
            onRegister,
            onLogin,
            onWeightChange,
            onHeightChangeCm,
            onHeightChangeFtIn,
            onRequestAccountDelete,
            onConfirm,
            onLogout,
            modifier = modifier.padding(padding)
        )
    }
}


/**
 * Chooses the body from the runtime type of state: LoadingState shows a full-size spinner,
 * FormState the register or login form, LoadedState the account editor; any other LoginUiState
 * leaves the Box empty.
 */
@Composable
fun loginContent(
    state: LoginUiState,
    onFacebookLogin: () -> Unit,
    onGoogleLogin: () -> Unit,
    onEmailLogin: () -> Unit,
    onImage: (Uri?) -> Unit,
    onMale: () -> Unit,
    onFemale: () -> Unit,
    onRegisterField: (value: String, field: RegisterField) -> Unit,
    onLoginField: (value: String, field: RegisterField) -> Unit,
    onSendResetPassword: (String) -> Unit,
    onRegister: () -> Unit,
    onLogin: () -> Unit,
    onWeightChange: (Int) -> Unit,
    onHeightChangeCm: (Int) -> Unit,
    onHeightChangeFtIn: (Int, Int) -> Unit,
    onRequestAccountDelete: () -> Unit,
    onConfirm: () -> Unit,
    onLogout: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier) {
        // The incoming modifier, which already carries the Scaffold padding, is applied once to
        // the Box, and each branch adds its own 16 dp padding on top of it.
        when (state) {
            is LoadingState -> AppLoadingWheel("", Modifier.fillMaxSize())

            is FormState -> registerScreen(
                state.isRegister,
                state.registerForm,
                state.loginForm,
                onFacebookLogin,
                onGoogleLogin,
                onEmailLogin,
                onImage,
                onMale,
                onFemale,
                onRegisterField,
                onLoginField,
                onSendResetPassword,
                onRegister,
                onLogin,
                Modifier.padding(16.dp)
            )

            is LoadedState -> accountScreen(
                state.accountDetails,
                onImage,
                onWeightChange,
                onHeightChangeCm,
                onHeightChangeFtIn,
                onRequestAccountDelete,
                onConfirm,
                onLogout,
                Modifier.fillMaxSize().padding(16.dp))

            else -> {}
        }
    }
}

/**
 * Account editor for a signed-in user. The upper column scrolls and holds the profile header,
 * weight, height and an OK button, while the weighted Spacer pushes the delete and logout buttons
 * to the bottom. Both of those actions open a YesNoDialog whose visibility is local state, so
 * their callbacks fire only from the dialog's confirm action.
 */
@Composable
fun accountScreen(
    data: AccountDetails,
    onImage: (Uri?) -> Unit,
    onWeightChange: (Int) -> Unit,
    onHeightChangeCm: (Int) -> Unit,
    onHeightChangeFtIn: (Int, Int) -> Unit,
    onRequestAccountDelete: () -> Unit,
    onConfirm: () -> Unit,
    onLogout: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Captured during composition so that the lifecycle handler at the end builds its logger for
    // the same owner whose events it receives.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Held with remember instead of in the view model, so both confirmation dialogs start hidden
    // again whenever accountScreen re-enters composition.
    var isDeleteDialogVisible by remember { mutableStateOf(false) }
    var isLogoutDialogVisible by remember { mutableStateOf(false) }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(14.dp)) {
        Column(
            Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            accountTopData(data, onImage)
            Text(
                stringResource(Strings.user_details_disclaimer),
                color = Color.White,
                style = MaterialTheme.typography.bodySmall
            )
            // The weight and height rows send their values through their own callbacks as soon as
            // a picker is confirmed.
            weightData(data, onWeightChange, Modifier.fillMaxWidth().padding(top = 4.dp))
            heightData(
                data,
                onHeightChangeCm,
                onHeightChangeFtIn,
            )
            // This button carries no values and only triggers onConfirm.
            Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth().padding(top = 4.dp)) {
                Text(stringResource(android.R.string.ok))
            }
        }
        // Takes the height left over inside the outer Column, which loginContent sizes with
        // fillMaxSize, so the two account actions stay anchored at the bottom.
        Spacer(Modifier.weight(1f))
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // A filled Button given text-button colours, so it looks like a secondary action;
            // tapping it only raises the confirmation dialog.
            Button(
                onClick = { isDeleteDialogVisible = true },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.textButtonColors(contentColor = Color.White)
            ) {
                Text(stringResource(Strings.request_account_delete))
            }
            Button(
                onClick = { isLogoutDialogVisible = true },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black)
            ) {
                Text(stringResource(Strings.logout))
            }
        }
    }
    // onRequestAccountDelete runs only from the dialog's confirm action, and isDeleteDialogVisible
    // is set back to false in onIgnore.
    YesNoDialog(
        titleText = stringResource(Strings.request_account_delete),
        messageText = stringResource(Strings.request_account_delete_info),
        isVisible = isDeleteDialogVisible,
        onConfirm = { onRequestAccountDelete() },
        onDismiss = {},
        onIgnore = { isDeleteDialogVisible = false }
    )
    // The logout confirmation follows the same pattern: onLogout runs from confirm, and onIgnore
    // hides the dialog.
    YesNoDialog(
        titleText = stringResource(Strings.logout),
        messageText = stringResource(Strings.are_you_sure_logout),
        isVisible = isLogoutDialogVisible,
        onConfirm = { onLogout() },
        onDismiss = {},
        onIgnore = { isLogoutDialogVisible = false }
    )

    // Each lifecycle event delivered here is cast to Lifecycle.Event and passed, with the owner
    // captured above, to a LifecycleResumeLogger created for that owner.
    LifecycleEventEffect.OnLifecycleEvent({ _, event -> LifecycleResumeLogger(lifecycleOwner)(lifecycleOwner, event as Lifecycle.Event) }, currentComposer, 0)
}

/**
 * Header row with a 92 dp circular photo that opens the system photo picker, followed by the name
 * and, when present, the email, both in white with a black blur shadow.
 */
@Composable
fun accountTopData(
    data: AccountDetails,
    onImage: (Uri?) -> Unit,
    modifier: Modifier = Modifier
) {
    // PickVisualMedia yields null when the user backs out of the picker, so onImage must accept
    // null as no selection.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { onImage(it) }
    Row(
        modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The request is image-only, so videos are not offered, and the chosen Uri comes back
        // through the launcher callback above.
        photoButton(
            data.photoUrl,
            data.photoUri,
            { cameraLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) },
            Modifier.size(92.dp)
        )
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // maxLines caps a long name at two lines, while the email below is capped at one.
            Text(
                text = data.name,
                color = Color.White,
                fontWeight = FontWeight.Bold,
                maxLines = 2,
                style = MaterialTheme.typography.headlineSmall.copy(
                    shadow = Shadow(color = Color.Black, blurRadius = 8f)
                )
            )
            // A null email removes the line entirely rather than leaving an empty Text.
            data.email?.let {
                Text(
                    text = it,
                    color = Color.White,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        shadow = Shadow(color = Color.Black, blurRadius = 8f)
                    )
                )
            }
        }
    }
}

/**
 * Source precedence is uri first, then photoUrl, then a white circular placeholder with a person
 * icon. Every branch invokes the same onClick, so tapping the photo always reopens the picker. For
 * example, uri = null with a non-null photoUrl loads the remote image, cropped to a circle.
 */
@Composable
fun photoButton(photoUrl: String?, uri: Uri?, onClick: () -> Unit, modifier: Modifier = Modifier) {
    if (uri != null) {
        AsyncImage(
            model = uri,
            contentDescription = null,
            modifier = modifier.clip(CircleShape).clickable { onClick() },
            contentScale = ContentScale.Crop
        )
    } else if (photoUrl != null) {
        AsyncImage(
            model = photoUrl,
            contentDescription = null,
            modifier = modifier.clip(CircleShape).clickable { onClick() },
            contentScale = ContentScale.Crop
        )
    } else {
        Button(
            onClick = onClick,
            modifier = modifier,
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.LightGray)
        ) {
            Icon(Icons.Default.Person, contentDescription = null)
        }
    }
}

/**
 * Weight row plus its picker dialog. For METRIC the bounds are 20..200; for IMPERIAL they are
 * ceil(44.09245) = 45 up to floor(440.9245) = 440. The button shows the stored weight, or nothing
 * when it is null, and tapping it opens weightPickerDialog, which reports the chosen integer
 * through onChange.
 */
@Composable
fun weightData(
    user: AccountDetails,
    onChange: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // remember has no key, so both bounds are computed from the unit seen when weightData first
    // enters composition and keep those values on later recompositions.
    val minWeight = remember {
        mutableIntStateOf(
            when (user.unit) {
                MeasurementUnit.METRIC -> 20
                // ceil rounds the imperial minimum up to 45, so the first whole value in the list
                // is not below 44.09245.
                MeasurementUnit.IMPERIAL -> ceil(44.09245f).toInt()
            }
        )
    }
    val maxWeight = remember {
        mutableIntStateOf(
            when (user.unit) {
                MeasurementUnit.METRIC -> 200
                // floor rounds the imperial maximum down to 440, keeping the last whole value
                // within 440.9245.
                MeasurementUnit.IMPERIAL -> floor(440.9245f).toInt()
            }
        )
    }
    var isDialogVisible by remember { mutableStateOf(false) }
    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(Strings.weight),
            Modifier.padding(start = 16.dp),
            color = Color.White,
            style = MaterialTheme.typography.bodySmall
        )
        Button(
            onClick = { isDialogVisible = true },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(32.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White)
        ) {
            // A null weight renders as an empty label instead of the text null.
            Text(user.weight?.toString().orEmpty())
        }
    }
    if (isDialogVisible) {
        // When no weight is stored, the start value is 70 for METRIC, or 154.32358f.toInt() = 154
        // for IMPERIAL because toInt truncates. With METRIC the picker then opens at index 70 - 20
        // = 50.
        val initialWeight = user.weight ?: when (user.unit) {
            MeasurementUnit.METRIC -> 70
            MeasurementUnit.IMPERIAL -> 154.32358f.toInt()
        }
        // The resolved unit text is shown next to the wheel; the dialog never sees the enum
        // itself.
        val unitLabel = when (user.unit) {
            MeasurementUnit.METRIC -> stringResource(Strings.kg)
            MeasurementUnit.IMPERIAL -> stringResource(Strings.lbs)
        }
        // The dialog closes itself by calling the lambda that resets isDialogVisible, and onChange
        // receives the confirmed weight.
        weightPickerDialog(
            minWeight.intValue,
            maxWeight.intValue,
            initialWeight,
            unitLabel,
            { isDialogVisible = false },
            onChange
        )
    }
}

/**
 * Height row. Both the button text and the dialog it opens follow user.unit: METRIC opens the
 * 50..250 cm picker and IMPERIAL opens the feet/inches picker. Each dialog reports through its own
 * callback, so from here a METRIC user only reaches onChangeCm and an IMPERIAL user only reaches
 * onChangeFtIn.
 */
@Composable
fun heightData(
    user: AccountDetails,
    onChangeCm: (Int) -> Unit,
    onChangeFtIn: (Int, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    var isCmDialogVisible by remember { mutableStateOf(false) }
    var isFtInDialogVisible by remember { mutableStateOf(false) }
    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(Strings.height),
            Modifier.padding(start = 16.dp),
            color = Color.White,
            style = MaterialTheme.typography.bodySmall
        )
        Button(
            onClick = {
                when (user.unit) {
                    MeasurementUnit.METRIC -> isCmDialogVisible = true
                    MeasurementUnit.IMPERIAL -> isFtInDialogVisible = true
                }
            },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(32.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White)
        ) {
            Text(
                when (user.unit) {
                    MeasurementUnit.METRIC -> user.heightCm?.toString().orEmpty()
                    // The imperial label depends on heightFeet: feet 5 with null inches gives 5'
                    // 0", while null feet gives an empty label even if heightInches is set.
                    MeasurementUnit.IMPERIAL -> user.heightFeet?.let { "$it' ${user.heightInches ?: 0}\"" }.orEmpty()
                }
            )
        }
    }
    // This dialog opens only for METRIC. With no stored heightCm it starts at 170, which is index
    // 170 - 50 = 120 in the 50..250 list.
    if (isCmDialogVisible) {
        val initialHeight = user.heightCm ?: when (user.unit) {
            MeasurementUnit.METRIC -> 170
            MeasurementUnit.IMPERIAL -> 66.92913f.toInt()
        }
        // 50 and 250 are fixed centimetre bounds; unlike the weight bounds, they do not depend on
        // the unit.
        centimetersHeightPickerDialog(
            50,
            250,
            initialHeight,
            { isCmDialogVisible = false },
            onChangeCm
        )
    }
    if (isFtInDialogVisible) {
        // Defaults to the feet/inches equivalent of 170 cm.
        val startFeet = user.heightFeet ?: floor(5.5774283f).toInt()
        // Worked defaults: floor(5.5774283) = 5 feet, and ceil(66.92914 - 5 * 12) = ceil(6.92914)
        // = 7 inches, so a user with nothing stored starts at 5' 7". Feet and inches fall back
        // independently, so one can be stored while the other is defaulted.
        val startInches = user.heightInches ?: ceil(66.92914f - floor(5.5774283f).toInt() * 12.0f).toInt()
        feetInchesHeightPickerDialog(
            startFeet,
            startInches,
            { isFtInDialogVisible = false },
            onChangeFtIn
        )
    }
}

/**
 * Two side-by-side pickers, feet 1..8 and inches 0..11, each taking half the width. Confirming
 * parses both selections and calls onConfirm only when both parse. The dialog closes in every
 * case: after OK, on Cancel and on an outside dismiss request.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun feetInchesHeightPickerDialog(
    startFeet: Int,
    startInches: Int,
    onDismiss: () -> Unit,
    onConfirm: (Int, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val feetPickerState = rememberPickerState()
    val inchesPickerState = rememberPickerState()
    BasicAlertDialog(
        onDismissRequest = { onDismiss() },
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface)
            .padding(12.dp)
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Feet items start at 1, so the start index is startFeet - 1: 5 feet maps to index
                // 4, and any value below 1 is clamped to index 0.
                Picker(
                    state = feetPickerState,
                    items = (1..8).map { it.toString() },
                    startIndex = (startFeet - 1).coerceAtLeast(0),
                    modifier = Modifier.weight(1f)
                )
                // Inches items start at 0, so each value is its own index, and a negative value is
                // clamped to 0.
                Picker(
                    state = inchesPickerState,
                    items = (0..11).map { it.toString() },
                    startIndex = startInches.coerceAtLeast(0),
                    modifier = Modifier.weight(1f)
                )
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss) {
                    Text(stringResource(android.R.string.cancel))
                }
                // onConfirm runs before onDismiss, so the caller receives the new height before
                // the visibility flag is cleared.
                TextButton(onClick = {
                    val feet = feetPickerState.selectedItem.toIntOrNull()
                    val inches = inchesPickerState.selectedItem.toIntOrNull()
                    if (feet != null && inches != null) {
                        onConfirm(feet, inches)
                    }
                    onDismiss()
                }) {
                    Text(stringResource(android.R.string.ok))
                }
            }
        }
    }
}

/**
 * Single picker over minHeight..maxHeight inclusive; for 50..250 that is 201 items. The start
 * index is value - minHeight clamped at 0, so 170 opens at index 120 and a value below minHeight
 * opens at the first item.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun centimetersHeightPickerDialog(
    minHeight: Int,
    maxHeight: Int,
    value: Int,
    onDismiss: () -> Unit,
    onConfirm: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val pickerState = rememberPickerState()
    BasicAlertDialog(
        onDismissRequest = { onDismiss() },
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface)
            .padding(12.dp)
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Picker(
                state = pickerState,
                items = (minHeight..maxHeight).map { it.toString() },
                startIndex = (value - minHeight).coerceAtLeast(0),
                modifier = Modifier.fillMaxWidth()
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss) {
                    Text(stringResource(android.R.string.cancel))
                }
                // Only a selection that parses as an Int reaches onConfirm, and the dialog closes
                // either way.
                TextButton(onClick = {
                    pickerState.selectedItem.toIntOrNull()?.let(onConfirm)
                    onDismiss()
                }) {
                    Text(stringResource(android.R.string.ok))
                }
            }
        }
    }
}

/**
 * Same layout as the centimetre picker, with a unit label beside the wheel. Items run from
 * minWeight to maxWeight inclusive, so 20..200 gives 181 entries. The start index is currentWeight
 * - minWeight clamped at 0, so 154 with a minimum of 45 opens at index 109.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun weightPickerDialog(
    minWeight: Int,
    maxWeight: Int,
    currentWeight: Int,
    unit: String,
    onDismiss: () -> Unit,
    onConfirm: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val pickerState = rememberPickerState()
    BasicAlertDialog(
        onDismissRequest = { onDismiss() },
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface)
            .padding(12.dp)
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Picker(
                    state = pickerState,
                    items = (minWeight..maxWeight).map { it.toString() },
                    startIndex = (currentWeight - minWeight).coerceAtLeast(0),
                    modifier = Modifier.weight(1f)
                )
                // unit is already-resolved display text from a string resource, not the
                // measurement enum.
                Text(unit)
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss) {
                    Text(stringResource(android.R.string.cancel))
                }
                // As in the other pickers, unparsable text skips onConfirm but still dismisses.
                TextButton(onClick = {
                    pickerState.selectedItem.toIntOrNull()?.let(onConfirm)
                    onDismiss()
                }) {
                    Text(stringResource(android.R.string.ok))
                }
            }
        }
    }
}

/**
 * Email and password fields for signing in. Email is marked mandatory, so its IME action moves
 * focus on to the password field; password is not, so its action finishes input. Edits are
 * forwarded tagged with their RegisterField, the same enum the register form uses.
 */
@Composable
fun loginForm(
    data: LoginFormData,
    onField: (value: String, field: RegisterField) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        registerTextField(data.email, stringResource(Strings.email), RegisterField.EMAIL, true, data.emailError, { value, field -> onField(value, field) })
        registerTextField(data.password, stringResource(Strings.password), RegisterField.PASSWORD, false, data.passwordError, { value, field -> onField(value, field) })
    }
}

/**
 * Form screen shown before sign-in. The three provider buttons are always shown. registerState
 * decides whether the register form or the login form follows them, and it also flips the third
 * button's label to name the other mode. The reset-password dialog flag and the photo picker
 * launcher live here.
 */
@Composable
fun registerScreen(
    registerState: Boolean,
    registerForm: RegisterForm,
    loginForm: LoginFormData,
    onFacebookLogin: () -> Unit,
    onGoogleLogin: () -> Unit,
    onEmailLogin: () -> Unit,
    onImage: (Uri?) -> Unit,
    onMale: () -> Unit,
    onFemale: () -> Unit,
    onRegisterField: (value: String, field: RegisterField) -> Unit,
    onLoginField: (value: String, field: RegisterField) -> Unit,
    onSendResetPassword: (String) -> Unit,
    onRegister: () -> Unit,
    onLogin: () -> Unit,
    modifier: Modifier = Modifier
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Photos picked during registration go straight to onImage, the same callback the account
    // screen uses; null means the picker was cancelled.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { onImage(it) }
    // Held with remember, so the reset dialog starts hidden whenever this screen re-enters
    // composition.
    var isResetDialogVisible by remember { mutableStateOf(false) }
    Column(
        modifier.verticalScroll(rememberScrollState(), enabled = true),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        RoundedButton(stringResource(Strings.login_with_facebook), Drawables.fb, onFacebookLogin, Modifier.fillMaxWidth())
        RoundedButton(stringResource(Strings.login_with_google), Drawables.google, onGoogleLogin, Modifier.fillMaxWidth())
        // The label offers email login while the register form is shown, and register otherwise,
        // but either way the button calls onEmailLogin, which loginRoute binds to
        // onSwitchLoginRegisterClicked.
        RoundedButton(
            stringResource(if (registerState) Strings.login_with_email else Strings.register),
            Drawables.email_login,
            onEmailLogin,
            Modifier.fillMaxWidth()
        )
        if (registerState) {
            registerDivider(Modifier.padding(vertical = 8.dp))
            // The photo slot in the form launches the same image-only picker, and the gender and
            // field callbacks pass straight through.
            registerForm(registerForm,
                onMale,
                onFemale,
                { cameraLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) },
                onRegisterField,
                Modifier
            )
            AccentRoundedButton(
                stringResource(Strings.register),
                onRegister,
                Modifier.fillMaxWidth().padding(top = 8.dp)
            )
        } else {
            // The top padding spaces the login fields from the provider buttons, since this mode
            // has no divider.
            loginForm(loginForm, onLoginField, Modifier.padding(top = 24.dp))
            Button(
                onClick = { isResetDialogVisible = true },
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                colors = ButtonDefaults.textButtonColors(contentColor = Color.White)
            ) {
                Text(stringResource(Strings.reset_password))
            }
            AccentRoundedButton(
                stringResource(Strings.login),
                onLogin,
                Modifier.fillMaxWidth().padding(top = 8.dp)
            )
        }
    }
    // Visible while isResetDialogVisible is true; onSendResetPassword is handed over as its String
    // callback, and the close lambda clears the flag.
    TitledInfoDialog(
        stringResource(Strings.reset_password),
        stringResource(Strings.email),
        "",
        stringResource(Strings.send),
        stringResource(Strings.cancel),
        isResetDialogVisible,
        onSendResetPassword,
        { isResetDialogVisible = false },
        KeyboardType.Email
    )
    // Same lifecycle hook as in accountScreen, except that here each event goes to a
    // ResumeAnalyticsLogger built for this screen's owner.
    LifecycleEventEffect.OnLifecycleEvent({ _, event -> ResumeAnalyticsLogger(lifecycleOwner)(lifecycleOwner, event as Lifecycle.Event) }, currentComposer, 0)
}

/**
 * The two dividers have equal weight and share the width left by the label, so the text stays
 * centred at any screen width.
 */
@Composable
fun registerDivider(modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        HorizontalDivider(Modifier.weight(1f), color = Color.White)
        Text(
            stringResource(Strings.or_signup),
            Modifier.padding(horizontal = 16.dp),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelMedium
        )
        HorizontalDivider(Modifier.weight(1f), color = Color.White)
    }
}

/**
 * Register fields in a fixed order below the gender and photo row. Name, email, password and
 * confirm password take their error flags from the form, while surname is always passed error =
 * false. Confirm password is the only field not marked mandatory, so its IME action is Done and
 * every other field moves focus forward.
 */
@Composable
fun registerForm(
    data: RegisterForm,
    onMale: () -> Unit,
    onFemale: () -> Unit,
    onPhoto: () -> Unit,
    onField: (value: String, field: RegisterField) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Gender becomes two booleans here; when data.gender is neither MALE nor FEMALE, both
        // buttons render unselected.
        topRegisterData(data.photoUri,
            data.gender == Gender.MALE,
            data.gender == Gender.FEMALE,
            onMale,
            onFemale,
            onPhoto,
            Modifier.padding(bottom = 12.dp)
        )

        registerTextField(
            data.name,
            stringResource(Strings.name),
            RegisterField.NAME,
            true,
            data.nameError,
            onField
        )
        registerTextField(
            data.surname,
            stringResource(Strings.surname),
            RegisterField.SURNAME,
            true,
            false,
            onField
        )
        registerTextField(
            data.email,
            stringResource(Strings.email),
            RegisterField.EMAIL,
            true,
            data.emailError,
            onField
        )
        registerTextField(
            data.password,
            stringResource(Strings.password),
            RegisterField.PASSWORD,
            true,
            data.passwordError,
            onField
        )
        registerTextField(
            data.confirmPassword,
            stringResource(Strings.confirm_password),
            RegisterField.CONFIRM_PASSWORD,
            false,
            data.confirmPasswordError,
            onField
        )
    }
}

/**
 * Lays out the male button, the photo button and the female button in that order, with the 84 dp
 * photo between two 48 dp gender buttons.
 */
@Composable
fun topRegisterData(uri: Uri?, isMale: Boolean, isFemale: Boolean, onMale: () -> Unit, onFemale: () -> Unit, onPhoto: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(32.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        genderButton(isMale, true, onMale, Modifier.size(48.dp))
        registerPhotoButton(uri, onPhoto, Modifier.size(84.dp))
        genderButton(isFemale, false, onFemale, Modifier.size(48.dp))
    }
}

/**
 * isMale selects the drawable and isSelected the tint: the accent colour when selected, light grey
 * otherwise. Because padding(4.dp) comes before clickable, the touch area is the inner box, inset
 * from the white circle.
 */
@Composable
fun genderButton(isSelected: Boolean, isMale: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier
            .background(Color.White, CircleShape)
            .padding(4.dp)
            .clickable { onClick() }
    ) {
        Image(
            painter = painterResource(if (isMale) Drawables.user_male else Drawables.user_female),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(if (isSelected) AccentColor else Color.LightGray)
        )
    }
}

/**
 * Like photoButton but with no remote-URL fallback: a non-null uri shows the cropped image,
 * otherwise a white circular button with a person icon appears, and both call onClick.
 */
@Composable
fun registerPhotoButton(uri: Uri?, onClick: () -> Unit, modifier: Modifier = Modifier) {
    if (uri != null) {
        AsyncImage(
            model = uri,
            contentDescription = null,
            modifier = modifier.clip(CircleShape).clickable { onClick() },
            contentScale = ContentScale.Crop
        )
    } else {
        Button(
            onClick = onClick,
            modifier = modifier,
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.LightGray)
        ) {
            Icon(Icons.Default.Person, contentDescription = null)
        }
    }
}

/**
 * Shared single-line field for login and registration. A null value displays as empty, and each
 * edit is sent tagged with its field, so one callback serves every field. The IME action is not
 * set in KeyboardOptions; whatever action the keyboard reports, onAny runs the default handling
 * for Next when mandatory (focus moves on) or for Done when not.
 */
@Composable
fun registerTextField(value: String?, label: String, field: RegisterField, mandatory: Boolean, error: Boolean, onChange: (value: String, field: RegisterField) -> Unit, modifier: Modifier = Modifier,
) {
    // Password and confirm-password fields start masked. The lock icon that toggles masking is
    // shown only for them, so every other field keeps its initial false and is never masked.
    var isPasswordHidden by remember { mutableStateOf(field == RegisterField.PASSWORD || field == RegisterField.CONFIRM_PASSWORD) }
    OutlinedTextField(
        value = value ?: "",
        onValueChange = { onChange(it, field) },
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        trailingIcon = {
            if (field == RegisterField.PASSWORD || field == RegisterField.CONFIRM_PASSWORD) {
                IconButton(onClick = { isPasswordHidden = !isPasswordHidden }) {
                    Icon(Icons.Default.Lock, contentDescription = null)
                }
            }
        },
        isError = error,
        visualTransformation = if (isPasswordHidden)
            PasswordVisualTransformation()
        else
            VisualTransformation.None,
        keyboardOptions = KeyboardOptions(
            capitalization = if (field == RegisterField.NAME || field == RegisterField.SURNAME)
                KeyboardCapitalization.Words
            else
                KeyboardCapitalization.None,
            keyboardType = when (field) {
                // Email gets an email keyboard and both password fields a password keyboard; NAME
                // and SURNAME fall through to Text but, unlike the others, capitalize each word.
                RegisterField.EMAIL -> KeyboardType.Email
                RegisterField.PASSWORD, RegisterField.CONFIRM_PASSWORD -> KeyboardType.Password
                else -> KeyboardType.Text
            }
        ),
        keyboardActions = KeyboardActions(onAny = {
            defaultKeyboardAction(if (mandatory) ImeAction.Next else ImeAction.Done)
        }),
        singleLine = true,
        maxLines = 1,
        shape = RoundedCornerShape(12.dp),
    )
}
