package com.quanoria.android.apps.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.Lifecycle
import com.tallelix.coreui.extension.LifecycleEventEffect as LifecycleEvents

/** Runs onResume each time the screen's lifecycle owner is resumed (coreui's OnLifecycleEvent). */
@Composable
internal fun LifecycleEventEffect(onResume: () -> Unit) {
    LifecycleEvents.OnLifecycleEvent({ _: Any?, event: Any? ->
        if (event == Lifecycle.Event.ON_RESUME) onResume()
    }, currentComposer, 0)
}
