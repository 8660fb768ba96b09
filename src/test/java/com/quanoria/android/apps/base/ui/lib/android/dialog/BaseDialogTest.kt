/*
 * Checks two behaviours of the base dialogs under Robolectric. A fragment's success message shows
 * as an AlertDialog, and its OK button sends the Positive action as a fragment result under
 * "SuccessMessage". A dialog built on a view model shows without firing the activity's back
 * callback. Each test idles the main looper after acting, because showing a dialog and delivering
 * its result are posted to the looper rather than done at once.
 */
package com.quanoria.android.apps.base.ui.lib.android.dialog

import android.app.AlertDialog
import android.os.Looper
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.quanoria.android.apps.base.ui.lib.android.fragment.BaseViewModel
import com.quanoria.android.apps.base.ui.lib.android.util.showSuccessMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BaseDialogTest {

    @Test
    fun aFragmentsSuccessMessageShows_okSendsPositiveUnderTheDialogsTag() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "screen").commitNow()
        val actions = mutableListOf<Any?>()
        // The listener sits on the activity's fragment manager, keyed by "SuccessMessage", and is
        // tied to the activity's lifecycle.
        activity.supportFragmentManager.setFragmentResultListener("SuccessMessage", activity) { _, result ->
            @Suppress("DEPRECATION")
            actions += result.getParcelable<BaseDialog.Action>("action")
        }

        fragment.showSuccessMessage("Your order is complete")
        // show() only posts the dialog; idling the looper lets it appear before getLatestDialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Your order is complete", shadowOf(dialog).message.toString())

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one action arrives, so a single click yields a single result.
        assertEquals(listOf<Any?>(BaseDialog.Action.Positive), actions)
    }

    class PlainModel : BaseViewModel()

    class ModelDialog : BaseDialogViewModel<PlainModel>() {
        private val model = PlainModel()
        /**
         * Returns the same model on every call; it is made once, with the dialog.
         */
        override fun getUiState() = model
    }

    @Test
    fun aDialogWithAViewModelStartsWithoutABackPress() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var backPresses = 0
        // The callback counts any back press dispatched while the activity is alive, so a back
        // press during show would raise the count above 0.
        activity.onBackPressedDispatcher.addCallback(activity) { backPresses++ }
        ModelDialog().show(activity.supportFragmentManager, "model")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(0, backPresses)
    }
}
