package com.tallelix.coreui

import y9.MessageType

/** Shows short messages (title and text string ids) to the user. */
interface Alerter {
    fun showMessage(title: Int, message: Int, type: MessageType, onClick: (() -> Unit)?)

    /** Shows an alert (title and text string ids); t is the failure or throwable behind it, if any. */
    fun alert(title: Int, message: Int, type: MessageType, t: Any?)

    /** Shows a message given as text. */
    fun show(title: String, message: String, alertType: MessageType)
}
