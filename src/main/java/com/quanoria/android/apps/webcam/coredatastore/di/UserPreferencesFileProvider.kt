/*
 * Supplies the user_preferences.pb file in the app's DataStore directory as a function returning
 * File.
 */
package com.quanoria.android.apps.webcam.coredatastore.di

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

internal class UserPreferencesFileProvider(
    private val context: Context
) : () -> File {
    override operator fun invoke() = context.dataStoreFile("user_preferences.pb")
}
