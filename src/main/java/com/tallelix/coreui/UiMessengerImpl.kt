package com.tallelix.coreui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import y9.MessageType

/** One message waiting to be shown by the UI. */
data class UiMessage(
    val title: Int,
    val message: Int,
    val type: MessageType,
    val onClick: (() -> Unit)?,
    val titleText: String? = null,
    val messageText: String? = null,
    val cause: Any? = null,
)

/** Keeps the latest message for the UI to show. */
class UiMessengerImpl : Alerter {
    private val _message = MutableStateFlow<UiMessage?>(null)
    val message: StateFlow<UiMessage?> = _message

    private val _sharedText = MutableStateFlow<String?>(null)

    /** The latest text handed over for sharing. */
    val sharedText: StateFlow<String?> = _sharedText

    override fun showMessage(title: Int, message: Int, type: MessageType, onClick: (() -> Unit)?) {
        _message.value = UiMessage(title, message, type, onClick)
    }

    override fun showMessage(title: String, message: String?, alertType: MessageType) {
        _message.value = UiMessage(0, 0, alertType, null, title, message)
    }

    override fun showError(title: Int, message: Int, type: MessageType, t: Any?) {
        _message.value = UiMessage(title, message, type, null, cause = t)
    }

    override fun shareText(text: String) {
        _sharedText.value = text
    }

    /** Drops the message once the UI has shown it and it was closed. */
    fun clearMessage() {
        _message.value = null
    }

    /** Drops the text once the UI has handed it to the share sheet. */
    fun clearSharedText() {
        _sharedText.value = null
    }
}
