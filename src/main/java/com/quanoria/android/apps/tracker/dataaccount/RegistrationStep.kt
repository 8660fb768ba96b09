package com.quanoria.android.apps.tracker.dataaccount

import accountmodel.UserProfile
import loadstate.LoadState
import result.MapResultSuccess
import loadstate.Success

/**
 * Only Success does anything; every other load state is ignored.
 */
suspend fun AccountRepositoryImpl.registrationStep(user:UserProfile,result: LoadState<*>){

    when(result){
        is Success -> {
            // Assumes Success carries the token as a String; any other type throws here, outside
            // the try blocks.
            val accountToken = result.data as String
            // Saved first, so the token stays stored even if every later step fails.
            preferences.saveAccessToken(accountToken)
            user.localPhotoPath?.let {
                try{
                    val response = networkSource.uploadPhoto(it)
                    if (response is MapResultSuccess) {
                        val profile = response.data as UserProfile
                        currentUser = profile
                        userState.emit(profile)
                    }
                }catch (e: Exception){
                    // A failed upload does not stop the registration
                }
            }
            try{
                val response = networkSource.get()
                if (response is MapResultSuccess) {
                    val remoteProfile = response.data as UserProfile
                    tripsRepository.lastSyncTime = 0
                    val storedUserId = preferences.getCurrentUserId()
                    // A null value means nothing is stored; the id is written only when it
                    // differs from the remote profile's.
                    if (storedUserId==null || storedUserId != remoteProfile.id){
                        preferences.setCurrentUserId(remoteProfile.id)
                    }
                    tripsRepository.synchronize()
                }
            }catch (e: Exception){
                // A failed account sync does not stop the registration
            }
            // Reached even when the upload or sync failed, since both are caught above.
            garminUserState.emit(isGarminUserConnected())
            stravaUserState.emit(isStravaUserConnected())
        }
        else -> {}
    }
}
