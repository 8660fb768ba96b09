/*
 * Content block taking a g_2 value; calling it leaves the composition unchanged.
 */
package com.quanoria.android.apps.map

import androidx.compose.runtime.Composer
import com.utsman.osmandcompose.g_2

// Intentionally renders nothing.
internal object OsmMapContent2 : (g_2, Composer, Int) -> Unit {
    override fun invoke(data: g_2, composer: Composer, changed: Int) {}
}
