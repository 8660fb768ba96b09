package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

// Source-level forms of the compiled design-system components, under the names and parameters
// their Kotlin callers use.

/** Rounded button with an image from imageResId before the title (IconRoundedButton). */
@Composable
fun RoundedButton(text: String, imageResId: Int, onClick: () -> Unit, modifier: Modifier = Modifier) =
    IconRoundedButton(text, imageResId, onClick, modifier, ButtonStyle.NORMAL, currentComposer, 0, 0)

@Composable
fun TextInfoDialog(text: String, isVisible: Boolean, onCloseDialog: () -> Unit) =
    TextInfoDialog(text, isVisible, onCloseDialog, currentComposer, 0)

/** Yes runs onConfirm, No runs onDismiss; either, and a dismiss, then runs onIgnore. */
@Composable
fun YesNoDialog(
    titleText: String, messageText: String, isVisible: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit, onIgnore: () -> Unit,
) = YesNoDialog(titleText, messageText, isVisible, onConfirm, onDismiss, onIgnore, currentComposer, 0)

/** Title and a text field starting at value (textFieldDialog); confirm passes the text to onSet. */
@Composable
fun TitledInfoDialog(
    title: String, hint: String, value: String, confirmText: String, dismissText: String, isVisible: Boolean,
    onSet: (String) -> Unit, onDismiss: () -> Unit, keyboardType: KeyboardType,
) = textFieldDialog(title, hint, value, confirmText, dismissText, isVisible, onSet, onDismiss, keyboardType.value, currentComposer, 0, 0)
