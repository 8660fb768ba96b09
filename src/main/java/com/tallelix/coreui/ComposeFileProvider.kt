package com.tallelix.coreui

import q2.i_2

class ComposeFileProvider : i_2() {

    companion object {
        @JvmField
        val NO_FLAGS = 0
    }
}
