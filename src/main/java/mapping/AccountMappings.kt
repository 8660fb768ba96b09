package mapping

import account.LoginResult
import com.alnebex.networkuniprosoft.model.NetworkLoginResponseData
import com.alnebex.networkuniprosoft.model.NetworkUser
import com.quanoria.android.apps.tracker.coremodel.user.Gender
import profile.UserProfile
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** The token of a login answer. */
fun NetworkLoginResponseData.toLoginResult(): LoginResult = LoginResult(token)

/**
 * The account as the server sends it, as the app's user: name and surname become first and last
 * name, the gender is matched by its value, the birth date is read as yyyy-MM-dd (unreadable: none).
 */
fun toUserProfile(user: NetworkUser): UserProfile = UserProfile(
    id = user.id,
    firstName = user.name,
    lastName = user.surname,
    email = user.email,
    gender = Gender.values().firstOrNull { it.value == user.gender },
    dateOfBirth = user.birthday?.let {
        try {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it)
        } catch (e: ParseException) {
            null
        }
    },
    phoneNumber = null,
    height = user.height,
    weight = user.weight,
    localPhotoPath = null,
    photoUrl = user.photoUrl,
)
