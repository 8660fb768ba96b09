package com.quanoria.android.apps.lifecycle.manager.lib.android

/**
 * What an app-start handler wants shown: nothing ([NoAction]), a task ([DisplayingData]) or a task
 * whose result is awaited ([DisplayingDataWithPendingResult]).
 */
interface DisplayAction
