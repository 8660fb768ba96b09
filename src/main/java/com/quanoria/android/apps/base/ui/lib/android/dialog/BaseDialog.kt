package com.quanoria.android.apps.base.ui.lib.android.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * A dialog shown and dismissed by tag. Its title, message, buttons and items come from
 * getDialogData(); a chosen button or item is sent as a fragment result under the dialog's tag
 * ("action" holds the Action), then the dialog closes.
 */
abstract class BaseDialog : DialogFragment() {

    /** What the user chose; written to a parcel as one int, as the creators read it. */
    sealed class Action : Parcelable {
        override fun describeContents(): Int = 0

        /** Positive, Negative, Neutral and Other write a 1; ItemSelected writes its index. */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        object Positive : Action() {
            @JvmField val CREATOR: Parcelable.Creator<Positive> = PositiveCreator()
        }

        object Negative : Action() {
            @JvmField val CREATOR: Parcelable.Creator<Negative> = NegativeCreator()
        }

        object Neutral : Action() {
            @JvmField val CREATOR: Parcelable.Creator<Neutral> = NeutralCreator()
        }

        object Other : Action() {
            @JvmField val CREATOR: Parcelable.Creator<Other> = OtherCreator()
        }

        class ItemSelected(val index: Int) : Action() {
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(index)
            override fun equals(other: Any?) = other is ItemSelected && other.index == index
            override fun hashCode() = index

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<ItemSelected> = ItemSelectedCreator()
            }
        }
    }

    /** The dialog's content; by default the "title" and "message" arguments with an OK button. */
    open fun getDialogData(): DialogData =
        DialogData(arguments?.getString("title"), arguments?.getString("message"), getString(android.R.string.ok))

    /** Called with the dialog just built, before it shows. */
    open fun onDialogCreated(dialog: Dialog) {
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val data = getDialogData()
        isCancelable = data.cancelable
        val builder = AlertDialog.Builder(requireContext()).setTitle(data.title)
        if (data.items != null) {
            builder.setItems(data.items.toTypedArray()) { _, which -> sendResult(Action.ItemSelected(which)) }
        } else {
            builder.setMessage(data.message)
        }
        data.positiveText?.let { builder.setPositiveButton(it) { _, _ -> sendResult(Action.Positive) } }
        data.negativeText?.let { builder.setNegativeButton(it) { _, _ -> sendResult(Action.Negative) } }
        data.neutralText?.let { builder.setNeutralButton(it) { _, _ -> sendResult(Action.Neutral) } }
        return builder.create().also { onDialogCreated(it) }
    }

    private fun sendResult(action: Action) {
        val key = tag ?: return
        if (isAdded) parentFragmentManager.setFragmentResult(key, bundleOf("action" to action))
    }

    /** Shows the dialog unless it is already added or the activity can no longer take it. */
    fun showDialog(fragmentManager: FragmentManager, activity: FragmentActivity, tag: String?) {
        if (isAdded || activity.isFinishing || fragmentManager.isStateSaved) return
        show(fragmentManager, tag)
    }

    /** showDialog under the other name its callers use. */
    fun present(fragmentManager: FragmentManager, activity: FragmentActivity, tag: String?) =
        showDialog(fragmentManager, activity, tag)

    /** Shows the dialog while the owner is alive and the manager has not saved its state. */
    fun safeShow(fragmentManager: FragmentManager, owner: LifecycleOwner, tag: String?) {
        if (isAdded || owner.lifecycle.currentState == Lifecycle.State.DESTROYED || fragmentManager.isStateSaved) return
        show(fragmentManager, tag)
    }

    fun dismissDialog() {
        if (isAdded) dismissAllowingStateLoss()
    }

    companion object {
        /** Read by callers before they touch a dialog (forces this class to load); no meaning. */
        @JvmField
        val stable: Int = 0
    }
}
