/*
 * Converts a nullable NetworkUser into a UserProfile by passing it to b0_2.Z, after requireNotNull
 * throws IllegalArgumentException on null.
 */
package com.alnebex.networkuniprosoft

import com.google.android.gms.internal.consent_sdk.b0_2
import com.alnebex.networkuniprosoft.model.NetworkUser
import domain.UserProfile

internal object UploadPhotoUserMapper :
    Function1<NetworkUser?, UserProfile> {
    override fun invoke(taskNetwork: NetworkUser?): UserProfile {
        return b0_2.Z(requireNotNull(taskNetwork))
    }
}
