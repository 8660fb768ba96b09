/*
 * Renders CameraScreen in a bare activity and reads back the composed texts. With a Content state,
 * Save and Share pass the photo to their callbacks and Next passes a string. With an ErrorState,
 * neither Save nor Share is shown. ComposeHost.settle runs composition, and later the clicks'
 * effects, before anything is read.
 */
package com.quanoria.android.apps.camera

import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.standin.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraScreenTest {
    @Test
    fun takenPhotoIsSavedSharedOrLeft() {
        val photo = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888)
        val saved = mutableListOf<Bitmap>()
        val shared = mutableListOf<Bitmap>()
        val next = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // By position, the fourth callback collects Next, the fifth Share and the sixth Save.
            CameraScreen(Content(photo), {}, {}, { next += it }, { shared += it }, { saved += it }, {}, null, currentComposer, 0, 0)
        }
        ComposeHost.settle()
        val root = ComposeHost.rootOf(activity)
        root.findByText("Save")!!.click()
        root.findByText("Share")!!.click()
        root.findByText("Next")!!.click()
        // The clicks' effects land only after another settle.
        ComposeHost.settle()
        // assertSame requires the very bitmap that was passed in, not an equal one.
        assertSame(photo, saved.single())
        assertSame(photo, shared.single())
        // Next passes an empty string, once.
        assertEquals(listOf(""), next)
    }

    @Test
    fun anErrorStateShowsNeitherCameraNorPhoto() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CameraScreen(ErrorState("Not found"), {}, {}, {}, {}, {}, {}, null, currentComposer, 0, 0)
        }
        ComposeHost.settle()
        val texts = ComposeHost.rootOf(activity).texts()
        assertTrue(texts.toString(), "Save" !in texts && "Share" !in texts)
    }
}
