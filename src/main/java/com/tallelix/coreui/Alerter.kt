package com.tallelix.coreui

import y9.MessageType

/** Shows short messages (title and text string ids) to the user. */
interface Alerter {
    fun showMessage(title: Int, message: Int, type: MessageType, onClick: (() -> Unit)?)
}
