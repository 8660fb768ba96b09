/*
 * Forwards a result Uri to onImage and drops a null one, so onImage only receives non-null values.
 */
package com.alnebex.featurelogin

import android.net.Uri

private class PhotoResultHandler(
    private val onImage: (Uri) -> Unit,
) : (Uri?) -> kotlin.Unit {
    override fun invoke(uri: Uri?) {
        if (uri != null) {
            onImage(uri)
        }
    }
}
