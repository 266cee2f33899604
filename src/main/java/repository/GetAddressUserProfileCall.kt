/*
 * Fetches the user profile through the address repository's API, with parameters built from key,
 * and implements Call for UserProfileData.
 */
package repository

import app.rosanas.android.network.models.userProfile.UserProfileData
import app.utils.Call

class GetAddressUserProfileCall(private val repository: AddressRepository, private val path: String, private val key: String) : Call<UserProfileData> {

    override suspend fun call() = repository.api.getUserProfile(path, repository.buildParams(key))
}
