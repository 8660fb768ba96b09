package analytics

import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseManager

/** An event without parameters, as the app's code logs it through the Firebase manager. */
fun FirebaseManager.logEvent(actionName: String) = logEvent(actionName, emptyMap())
