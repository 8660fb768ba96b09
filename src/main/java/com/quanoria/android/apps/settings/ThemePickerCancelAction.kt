/*
 * Click handler that closes the picker by delegating invoke straight to onDismiss.
 */
package com.quanoria.android.apps.settings

internal class ThemePickerCancelAction internal constructor(
    private val onDismiss: () -> Unit,
) : () -> Unit by onDismiss
