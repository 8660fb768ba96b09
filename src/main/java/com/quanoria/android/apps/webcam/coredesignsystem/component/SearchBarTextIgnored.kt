package com.quanoria.android.apps.webcam.coredesignsystem.component

/**
 * Text-change callback that discards every value it receives.
 */
internal object SearchBarTextIgnored : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
