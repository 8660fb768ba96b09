package com.alnebex.featurelogin.model

import android.content.Context
import user.UserProfile

/** Builds the user that a registration sends from the filled-in form. */
object RegisterRequestFactory {
    suspend fun build(form: RegisterForm, context: Context): UserProfile = form.toUser(context)

    /** The user that a profile update sends from the account screen. */
    suspend fun from(details: AccountDetails, context: Context): UserProfile = details.toDomain(context)
}
