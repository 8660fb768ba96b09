package com.tallelix.coreui

import y9.MessageType

/** Shows short messages (title and text string ids) to the user. */
interface Alerter {
    fun showMessage(title: Int, message: Int, type: MessageType, onClick: (() -> Unit)?)

    /** A message whose texts are already resolved. */
    fun showMessage(title: String, message: String?, alertType: MessageType)

    /** An error message; [t] is the failure behind it, or null. */
    fun showError(title: Int, message: Int, type: MessageType, t: Any?)

    /** Hands a text to the UI to share with another app. */
    fun shareText(text: String)
}
