package com.alnebex.featurelogin

/** The signed-in user as the login screens show it; see profile.UserProfile. */
typealias UserAccount = profile.UserProfile
