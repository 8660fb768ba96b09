package com.quanoria.android.apps.base.ui.lib.android.dialog

import java.io.Serializable

/** What a BaseDialog shows: a title, a message or a list of items, and up to three buttons. */
class DialogData(
    val title: String?,
    val message: String?,
    val positiveText: String? = null,
    val negativeText: String? = null,
    val neutralText: String? = null,
    val items: List<String>? = null,
    val cancelable: Boolean = true,
) : Serializable
