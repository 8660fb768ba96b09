package com.tallelix.coreui

/** The one holder of the UI layer, in which the settings toggles run their writes. */
class UiHolder private constructor() {
    companion object {
        val instance: UiHolder = UiHolder()
    }
}
