/*
 * Handlers and Compose restart entries of the boat log's pickers. A sail note takes two steps that
 * share one MutableState: SailPicked stores the chosen sail, then SailDirectionPicked reads it,
 * appends the up or down choice, clears it and closes the picker. Each restart entry keeps the
 * arguments and change masks of a dialog's last call, so that Compose can call the dialog again
 * when its scope must recompose. TextPickerDialogContent draws the option rows and hands the
 * tapped string to its caller's handler.
 */
package com.quanoria.android.barometer.talvaria

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanoria.android.barometer.talvaria.model.BoatEmoji
import com.quanoria.android.barometer.talvaria.model.BoatEmojiKt

// The boat log's picker dialogs: their handlers and restart entries (the Java screen's synthetic
// classes).

/** A two-way choice: the first option ([firstLabel]: on, up) is UP, the other DOWN. */
class PickedDirection(private val onSet: (BoatEmoji) -> Unit, private val firstLabel: String) : (String) -> Unit {
    /**
     * Only an exact match with firstLabel gives UP, and every other string gives DOWN. Example:
     * with firstLabel "On", picking "Off" calls onSet(DOWN).
     */
    override fun invoke(option: String) = onSet(if (option == firstLabel) BoatEmoji.UP else BoatEmoji.DOWN)
}

/**
 * Restart entry of OnOffPickerDialog, holding the arguments of its last call.
 */
class OnOffPickerDialogRestartLambda(
    private val visible: Boolean,
    private val title: String,
    private val onSet: (BoatEmoji) -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The stored mask is reused, not the changed value passed in. Setting its lowest bit forces
     * the dialog to run again rather than skip, and default still marks the parameters that were
     * left to their defaults.
     */
    override fun invoke(composer: Composer, changed: Int) = TalvaRiaScreenKt.OnOffPickerDialog(
        visible, title, onSet, onDismiss, modifier, composer, updateChangedFlags(this.changed or 1), default,
    )
}

/**
 * Restart entry of UpDownPickerDialog, built and called like the on/off one.
 */
class UpDownPickerDialogRestartLambda(
    private val visible: Boolean,
    private val title: String,
    private val onSet: (BoatEmoji) -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = TalvaRiaScreenKt.UpDownPickerDialog(
        visible, title, onSet, onDismiss, modifier, composer, updateChangedFlags(this.changed or 1), default,
    )
}

/** The chosen sail set up or down: noted ("Sail jib ⬆️"), the choice cleared, the picker closed. */
class SailDirectionPicked(
    private val onSet: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val selectedSail: MutableState<String?>,
) : (BoatEmoji) -> Unit {
    override fun invoke(direction: BoatEmoji) {
        // The sail is read here, before it is cleared below; clearing it first would lose the name
        // from the note.
        onSet(BoatEmojiKt.appendEmoji(direction, selectedSail.value ?: ""))
        // Cleared so that a later direction pick does not reuse this sail.
        selectedSail.value = null
        onDismiss()
    }
}

/** A sail chosen from the list; its up/down choice comes next. */
class SailPicked(private val selectedSail: MutableState<String?>) : (String) -> Unit {
    /**
     * Only stores the choice; no note is written until SailDirectionPicked gets the direction.
     */
    override fun invoke(sail: String) {
        selectedSail.value = sail
    }
}

/**
 * Restart entry of SailPickerDialog, which, unlike the other pickers, takes no title.
 */
class SailPickerDialogRestartLambda(
    private val visible: Boolean,
    private val onSet: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = TalvaRiaScreenKt.SailPickerDialog(
        visible, onSet, onDismiss, modifier, composer, updateChangedFlags(this.changed or 1), default,
    )
}

/**
 * Wraps onDismiss as its own function object that takes no arguments.
 */
class TextPickerDismiss(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() = onDismiss()
}

/** The dialog's body: its title, one line per option (a click picks it) and the close button. */
class TextPickerDialogContent(
    private val title: String,
    private val options: List<String>,
    private val onOption: (String) -> Unit,
    private val onDismiss: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            // One row per option, in list order. Because clickable comes before padding, the 12 dp
            // padding lies inside the tap area. An empty list leaves only the title and the
            // button.
            options.forEach { option ->
                Text(
                    text = option,
                    modifier = Modifier.fillMaxWidth().clickable { onOption(option) }.padding(vertical = 12.dp),
                )
            }
            // The button calls onDismiss, never onOption; its content is
            // TalvaRiaEmojiPickerComposables.lambda1.
            TextButton(onDismiss, null, true, null, null, null, null, null, null,
                TalvaRiaEmojiPickerComposables.lambda1, composer, 0, 0)
        }
    }
}

/**
 * Restart entry of TextPickerDialog, keeping the same options list and handler for the repeated
 * call.
 */
class TextPickerDialogRestartLambda(
    private val visible: Boolean,
    private val title: String,
    private val options: List<String>,
    private val onOption: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = TalvaRiaScreenKt.TextPickerDialog(
        visible, title, options, onOption, onDismiss, modifier, composer, updateChangedFlags(this.changed or 1), default,
    )
}
