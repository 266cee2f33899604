/*
 * Fetches the user profile through the payments repository's apiService, passing key to
 * buildParams, the same request as the address variant.
 */
package repository

import app.rosanas.android.network.models.userProfile.UserProfileData
import app.utils.Call

class GetPaymentsUserProfileCall(private val repository: PaymentsRepository, private val path: String, private val key: String) : Call<UserProfileData> {

    override suspend fun call() = repository.apiService.getUserProfile(path, repository.buildParams(key))
}
