package com.alnebex.featurelogin.model

import android.content.Context
import android.net.Uri
import com.quanoria.android.apps.tracker.coremodel.base.Unit as MeasurementUnit
import com.quanoria.android.apps.tracker.coremodel.user.Gender
import java.util.Date
import kotlin.math.roundToInt
import com.facebook.appevents.l_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.alnebex.featurelogin.weightKg
import user.UserProfile

/**
 * Uses id -1, unlike RegisterForm.toUser's 0. localPhotoPath is null when photoUri or l_2.p's
 * result is null.
 */
suspend fun AccountDetails.toDomain(context: Context): UserProfile {
    return withContext(Dispatchers.IO) {
        UserProfile(
            id=-1L,
            firstName = this@toDomain.firstName,
            lastName = this@toDomain.lastName,
            email = this@toDomain.email,
            gender = this@toDomain.gender,
            dateOfBirth = this@toDomain.birthDate,
            phoneNumber = this@toDomain.phoneNumber,
            height = this@toDomain.height,
            weight = this@toDomain.weightKg,
            localPhotoPath = photoUri?.let { l_2.p(context, it) }?.path
        )
    }
}

/**
 * The signed-in user as the account screen shows and edits it: weight in the user's unit (kg or
 * lbs), height in centimetres or in feet and inches, and a newly picked photo (photoUri) before it
 * is sent.
 */
data class AccountDetails(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val gender: Gender?,
    val birthDate: Date?,
    val phoneNumber: String?,
    val height: Float?,
    val weight: Int?,
    val photoUrl: String?,
    val photoUri: Uri?,
    val unit: MeasurementUnit,
) {
    val name: String get() = listOfNotNull(firstName, lastName).joinToString(" ")

    val heightCm: Int? get() = height?.roundToInt()

    val heightFeet: Int? get() = height?.let { (it / CM_PER_INCH).roundToInt() / 12 }

    val heightInches: Int? get() = height?.let { (it / CM_PER_INCH).roundToInt() % 12 }
}

private const val CM_PER_INCH = 2.54f
