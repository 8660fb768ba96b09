package com.tallelix.coreui

import androidx.core.content.FileProvider

class ComposeFileProvider : FileProvider() {

    companion object {
        @JvmField
        val NO_FLAGS = 0
    }
}
