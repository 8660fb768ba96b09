package com.quanoria.android.apps.ongoingtrip

// Float callback that ignores the reported value.
internal object NoOpFloatListener : (Float) -> Unit {
    /**
     * One shared instance for places that require a float callback but ignore it.
     */
    override fun invoke(value: Float) {
    }
}
