package com.tallelix.coreui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import y9.MessageType

/** One message waiting to be shown by the UI. */
data class UiMessage(val title: Int, val message: Int, val type: MessageType, val onClick: (() -> Unit)?)

/** Keeps the latest message for the UI to show. */
class UiMessengerImpl : Alerter {
    private val _message = MutableStateFlow<UiMessage?>(null)
    val message: StateFlow<UiMessage?> = _message

    override fun showMessage(title: Int, message: Int, type: MessageType, onClick: (() -> Unit)?) {
        _message.value = UiMessage(title, message, type, onClick)
    }

    private val _textMessage = MutableStateFlow<UiTextMessage?>(null)

    /** The latest message given as text. */
    val textMessage: StateFlow<UiTextMessage?> = _textMessage

    override fun alert(title: Int, message: Int, type: MessageType, t: Any?) {
        _message.value = UiMessage(title, message, type, null)
    }

    override fun show(title: String, message: String, alertType: MessageType) {
        _textMessage.value = UiTextMessage(title, message, alertType)
    }
}

/** One message given as text, waiting to be shown by the UI. */
data class UiTextMessage(val title: String, val message: String, val type: MessageType)
