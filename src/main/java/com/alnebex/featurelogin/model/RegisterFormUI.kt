/*
 * Turns a filled-in registration form into a new UserProfile with id 0. Only name, surname, email,
 * gender and photo come from the form. Birth date, phone, height and weight are left null.
 */
package com.alnebex.featurelogin.model

import android.content.Context
import com.facebook.appevents.l_2
import com.quanoria.android.apps.tracker.coremodel.user.Gender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import user.UserProfile

suspend fun RegisterForm.toUser(context: Context): UserProfile {
    // withContext suspends the caller until the profile is built on an IO thread. A null photoUri
    // skips the photo step and leaves localPhotoPath null.
    return withContext(Dispatchers.IO) {
        val userGender = this@toUser.gender ?: Gender.NOT_SPECIFIED  // Fallback if null

        UserProfile(
            id = 0L,
            firstName = this@toUser.name,
            lastName = this@toUser.surname,
            email = this@toUser.email,
            gender = userGender,
            dateOfBirth = null,
            phoneNumber = null,
            height = null,
            weight = null,
            // Copies the picked photo to a local file and stores its path
            localPhotoPath = photoUri?.let { l_2.p(context, it) }?.path
        )
    }

}
