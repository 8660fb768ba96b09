package account

/** The app's user model; see profile.UserProfile. */
typealias UserProfile = profile.UserProfile
