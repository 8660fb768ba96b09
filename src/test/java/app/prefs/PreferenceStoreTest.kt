/*
 * Checks that PreferenceStore reads and writes the values of typed keys through a real
 * SharedPreferences file, and that writing null removes a key.
 */
package app.prefs

import android.content.Context
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {
    /**
     * The store and the assertions both use the same Robolectric SharedPreferences file,
     * store_test.
     */
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("store_test", Context.MODE_PRIVATE)
    private val name = PreferenceKey<String>("name")
    private val count = PreferenceKey<Int>("count")

    /**
     * Idling the main looper runs any tasks the edit posted there, so the reads after change see
     * the written values.
     */
    private fun PreferenceStore.change(block: (PreferenceEditor) -> Unit) {
        edit(ph.k_2<Any?, Any?> { block(it as PreferenceEditor) })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun valueWrittenIsReadBack() {
        val store = PreferenceStore(preferences, "store_test")
        store.change { it.put(name, "Anna"); it.put(count, 3) }
        assertEquals("Anna", store.read().get<String>(name))
        assertEquals(3, store.read().get<Int>(count))
        // The value also lands in the underlying preferences, under the key's name.
        assertEquals("Anna", preferences.getString("name", null))
    }

    @Test
    fun nullRemovesTheKey() {
        // commit writes synchronously, so the value is already there when the store is built.
        preferences.edit().putString("name", "old").commit()
        val store = PreferenceStore(preferences, "store_test")
        assertEquals("old", store.read().get<String>(name))
        // Putting null makes later reads of the key return null.
        store.change { it.put(name, null) }
        assertNull(store.read().get<String>(name))
    }
}
