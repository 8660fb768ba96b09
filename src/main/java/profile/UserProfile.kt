package profile

import com.quanoria.android.apps.tracker.coremodel.user.Gender
import android.net.Uri
import java.io.File
import java.util.Date

/**
 * The signed-in user's account details. The app model under every name the code imports it by
 * (account, user, domain, model, usermodel, accountmodel): those names point here.
 */
data class UserProfile(
    val id: Long,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val gender: Gender?,
    val dateOfBirth: Date?,
    val phoneNumber: String?,
    val height: Float?,
    val weight: Float?,
    val localPhotoPath: String?,
    val photoUrl: String? = null,
) {
    /** The locally saved photo (localPhotoPath) as a file URI, or null when there is none. */
    val localImageUri: Uri? get() = localPhotoPath?.let { Uri.fromFile(File(it)) }

    /** The name shown for the user: first and last name, whichever are set, joined by a space. */
    fun displayName(): String = listOfNotNull(firstName, lastName).joinToString(" ")

    /** Whether the account is linked to Garmin (null: unknown), as the account repository last heard. */
    var isGarminConnected: Boolean? = null

    /** Whether the account is linked to Strava (null: unknown), as the account repository last heard. */
    var isStravaConnected: Boolean? = null
}
