// Stand-in for the issue-report upload to Firebase (not served): nothing is uploaded or recorded, so
// the upload fails cleanly and the report gets no issue id.
package com.quanoria.android.apps.firebase.manager.lib.android

internal fun uploadDataBlock(data: String): String =
    throw java.io.IOException("No issue-report service is attached; the report was not sent")
