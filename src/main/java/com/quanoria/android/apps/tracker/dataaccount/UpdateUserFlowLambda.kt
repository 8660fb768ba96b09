/*
 * Publishes a user to the repository once a profile load succeeds, always setting currentUser
 * before emitting on userState. The photo path comes from the constructor's user, not the loaded
 * value. When a path is set, the photo is uploaded first and the profile returned by the upload is
 * published. A non-success upload result or any exception falls back to the loaded profile.
 */
package com.quanoria.android.apps.tracker.dataaccount

import profile.UserProfile
import loadstate.LoadState
import result.MapResultSuccess
import loadstate.Success
import com.alnebex.networkuniprosoft.RetrofitAccountDataSource

internal class UpdateUserFlowLambda(
    private val user: UserProfile,
    private val repository: AccountRepositoryImpl,
) : suspend (LoadState<UserProfile>) -> Unit {
    override suspend fun invoke(value: LoadState<UserProfile>) {
        // Loading and failure states publish nothing.
        if (value !is Success) return
        val photo = user.localPhotoPath

        if (photo == null) {
            repository.currentUser = value.value
            repository.userState.emit(value.value)
            return
        }
        try {
            // A networkSource of another type throws on this cast, and the catch below then
            // applies the same fallback.
            when (val uploadUserPhotoResult =
                (repository.networkSource as RetrofitAccountDataSource)
                    .uploadPhoto(
                        photo,
                    )) {
                is MapResultSuccess -> {
                    repository.currentUser = uploadUserPhotoResult.value as UserProfile
                    repository.userState.emit(
                        uploadUserPhotoResult.value as UserProfile,
                    )
                }
                else -> {
                    repository.currentUser = value.value
                    repository.userState.emit(value.value)
                }
            }
        } catch (e: Exception) {
            repository.currentUser = value.value
            repository.userState.emit(value.value)
        }
    }
}
