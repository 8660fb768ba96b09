package com.alnebex.featurelogin.model

import android.content.Context
import com.facebook.appevents.l_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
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
            weight = this@toDomain.weight,
            localPhotoPath = photoUri?.let { l_2.p(context, it) }?.path
        )
    }
}
