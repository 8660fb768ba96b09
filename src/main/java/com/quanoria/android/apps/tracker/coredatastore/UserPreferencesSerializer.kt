package com.quanoria.android.apps.tracker.coredatastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.InputStream
import java.io.OutputStream

/**
 * Stores UserPreferences as JSON text in the DataStore file.
 */
object UserPreferencesSerializer : Serializer<UserPreferences> {
    private val gson = Gson()

    override val defaultValue: UserPreferences = UserPreferences()

    override suspend fun readFrom(input: InputStream): UserPreferences {
        val text = input.readBytes().toString(Charsets.UTF_8)
        if (text.isBlank()) return defaultValue
        return try {
            gson.fromJson(text, UserPreferences::class.java) ?: defaultValue
        } catch (e: JsonParseException) {
            throw CorruptionException("Cannot read preferences.", e)
        }
    }

    override suspend fun writeTo(t: UserPreferences, output: OutputStream) {
        output.write(gson.toJson(t).toByteArray(Charsets.UTF_8))
    }
}
