/*
 * ViewModel resolved by koinViewModel in ProgressRoute. Of its seven constructor arguments, only
 * context is stored as a property; the others are bare parameters.
 */
package com.quanoria.android.apps.progress

import android.content.Context
import androidx.lifecycle.ViewModel
import com.quanoria.android.apps.datatrip.ExportManager
import com.quanoria.android.apps.datatrip.FileManager
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.uishare.ExternalIntentLauncher
import com.tallelix.coreui.Display

class ProgressViewModel(
    tripsRepository: TripsRepository,
    exportManager: ExportManager,
    fileManager: FileManager,
    externalIntentLauncher: ExternalIntentLauncher,
    preferences: PreferencesStore,
    display: Display,
    val context: Context,
) : ViewModel()
