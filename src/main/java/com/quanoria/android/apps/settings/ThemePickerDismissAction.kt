/*
 * Delegates invoke directly to onDismiss, so calling it only closes the picker.
 */
package com.quanoria.android.apps.settings

internal class ThemePickerDismissAction internal constructor(
    private val onDismiss: () -> Unit,
) : () -> Unit by onDismiss
