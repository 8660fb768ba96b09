package com.quanoria.android.apps.history

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * An activity whose view models come from [factory] (what the app's view model provider does for
 * its screens), so a screen that makes its own view models can be composed over stored trips.
 */
class TripsScreenActivity : ComponentActivity() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = factory

    companion object {
        /** Makes the view models the screens ask for. */
        var models: (Class<*>) -> ViewModel = { throw IllegalStateException("no view model for $it") }

        private val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = models(modelClass) as T

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = models(modelClass) as T
        }
    }
}
