package com.alnebex.featurelogin

import android.net.Uri
import com.alnebex.featurelogin.model.AccountDetails
import com.alnebex.featurelogin.model.LoginFormData
import com.alnebex.featurelogin.model.RegisterForm
import com.quanoria.android.apps.tracker.coremodel.base.Unit as MeasurementUnit
import kotlin.math.roundToInt
import loadstate.LoadState

/** What the login route shows: a wheel while a request runs, the login or register form, or the signed-in account. */
sealed interface LoginUiState

object LoadingState : LoginUiState

data class FormState(val isRegister: Boolean, val registerForm: RegisterForm, val loginForm: LoginFormData) : LoginUiState

data class LoadedState(val accountDetails: AccountDetails) : LoginUiState

private const val LBS_PER_KG = 2.2046226f

/**
 * The screen state: the wheel while a request runs, the account once a user with an e-mail is
 * signed in, else the register form (or the login form while the e-mail login is shown).
 */
internal fun loginUiState(
    state: LoginViewModel.BannerState,
    user: UserAccount?,
    unit: MeasurementUnit,
    heightCm: Int?,
    heightFtIn: Pair<Int, Int>?,
): LoginUiState = when {
    state.isLoading || state.loadState is LoadState.Loading -> LoadingState
    state.isSignedIn && user != null -> LoadedState(
        AccountDetails(
            firstName = user.firstName,
            lastName = user.lastName,
            email = user.email,
            gender = user.gender,
            birthDate = user.dateOfBirth,
            phoneNumber = user.phoneNumber,
            height = heightCm?.toFloat() ?: heightFtIn?.let { (feet, inches) -> (feet * 12 + inches) * 2.54f } ?: user.height,
            // A weight picked on the screen waits in pendingAction, in the user's unit
            weight = state.pendingAction as? Int
                ?: user.weight?.let { if (unit == MeasurementUnit.IMPERIAL) it * LBS_PER_KG else it }?.roundToInt(),
            photoUrl = user.photoUrl,
            photoUri = state.formState?.photoUri ?: state.pendingAction as? Uri ?: user.localImageUri,
            unit = unit,
        )
    )
    else -> FormState(!state.isEmailLoginVisible, state.formState ?: RegisterForm(), state.formInput ?: LoginFormData())
}

/** The weight in kilograms, as the account keeps it. */
val AccountDetails.weightKg: Float?
    get() = weight?.let { if (unit == MeasurementUnit.IMPERIAL) it / LBS_PER_KG else it.toFloat() }
