package com.quanoria.android.apps.webcam.coredesignsystem.component

import com.quanoria.android.apps.history.composed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.UserProfile

@RunWith(RobolectricTestRunner::class)
class TopUserAppBarTitleRowTest {

    private val user = UserProfile(1L, "Ada", "Lovelace", null, null, null, null, null, null, null)

    /** With back shown: the user's name is the title, and clicking the user icon calls back. */
    @Test
    fun userIconClickCallsBackAndTitleIsUserName() {
        var clicks = 0
        val root = composed { TopUserAppBarTitleRow(showBack = true, onUserClick = { clicks++ }, user = user) }
        assertTrue(root.texts().contains("Ada Lovelace"))
        root.findAll { it.onClick != null }.single().click()
        assertEquals(1, clicks)
    }

    /** Without back there is no user icon to click; a user with no last name shows the first name. */
    @Test
    fun noBackHasNoUserIcon() {
        val root = composed { TopUserAppBarTitleRow(showBack = false, onUserClick = {}, user = user.copy(lastName = null)) }
        assertTrue(root.findAll { it.onClick != null }.isEmpty())
        assertTrue(root.texts().contains("Ada"))
    }
}
