/*
 * Checks four helpers of ViewLoggingHelper: parsing error codes and subcodes from JSON,
 * multiplying ints, collecting a view's text identifiers, and matching indicator keys. Robolectric
 * lets a real TextView be built without a device.
 */
package app.events

import android.widget.TextView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewLoggingHelperTest {
    @Test
    fun errorSubcodesSkipZeroCodesAndZeroSubcodes() {
        // Code 190 has the subcodes 458 and 0, code 0 has no subcodes, and code 102 has none
        // either.
        val json = JSONObject("""{"items":[{"code":190,"subcodes":[458,0]},{"code":0},{"code":102}]}""")

        val result = ViewLoggingHelper.parseErrorSubcodes(json)!!

        // The 0 subcode is dropped and the code 0 entry is dropped entirely. Code 102 maps to null
        // rather than to an empty set.
        assertEquals(hashMapOf<Int?, HashSet<Int?>?>(190 to hashSetOf<Int?>(458), 102 to null), result)
        // An empty items array gives null, not an empty map.
        assertNull(ViewLoggingHelper.parseErrorSubcodes(JSONObject("""{"items":[]}""")))
    }

    @Test
    fun productOfMultipliesAndRejectsEmpty() {
        // The product is 3 × 4 × 5 = 60.
        assertEquals(60, ViewLoggingHelper.productOf(intArrayOf(3, 4, 5)))
        assertThrows(UnsupportedOperationException::class.java) { ViewLoggingHelper.productOf(intArrayOf()) }
    }

    @Test
    fun viewIdentifiersAreLowercasedTextTagAndDescription() {
        val view = TextView(RuntimeEnvironment.getApplication())
        view.text = "Sign Up"
        view.tag = "Button-Tag"
        // The description is 101 characters long, and it is missing from the expected list.
        view.contentDescription = "X".repeat(101)

        // The text and the tag are lowercased, with the text first.
        assertEquals(listOf("sign up", "button-tag"), ViewLoggingHelper.getViewTextIdentifiers(view))
    }

    @Test
    fun indicatorKeysMatchAsSubstrings() {
        // "sign" matches because it is a substring of "sign up now".
        assertEquals(true, ViewLoggingHelper.containsIndicatorKey(arrayListOf("sign up now"), arrayListOf("sign")))
        assertEquals(false, ViewLoggingHelper.containsIndicatorKey(arrayListOf("log in"), arrayListOf("sign")))
    }
}
