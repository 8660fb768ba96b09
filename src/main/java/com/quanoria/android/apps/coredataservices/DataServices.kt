package com.quanoria.android.apps.coredataservices

import app.labdata.ServicesData
import java.io.File
import kotlinx.coroutines.flow.Flow
import user.UserProfile

/** Location, speed, heading, weather and wind for a recording trip, and the user it is for. */
interface DataServices {
    /** The weather conditions and wind, with the location they belong to. */
    val weatherFlow: Flow<ServicesData?>

    val userProfileFlow: Flow<UserProfile?>

    /** Keeps a finished boat trip's CSV log. */
    suspend fun saveTalvaRia(file: File)
}
