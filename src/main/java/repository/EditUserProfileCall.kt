/*
 * Updates the user profile using parameters built from key and an optional body; a null path or
 * body is passed on as is.
 */
package repository

import app.rosanas.android.network.models.userProfile.UserProfileData
import app.utils.Call

class EditUserProfileCall(private val repository: ProfileRepository, private val path: String?, private val key: String, private val body: HashMap<String, Any>?) : Call<UserProfileData> {

    override suspend fun call() = repository.apiService.update(path, repository.buildParams(key), body)
}
