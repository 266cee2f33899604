package repository

import app.rosanas.android.network.models.userProfile.UserProfileData
import app.utils.Call
import viewmodel.RequestParams

class DeleteUserCall(private val repository: ProfileRepository, private val path: String, private val key: String?, private val value: String) : Call<UserProfileData> {

    /**
     * Params come from paramsOf(key, value), not repository.buildParams like the other calls.
     */
    override suspend fun call() = repository.apiService.deleteUser(path, RequestParams.paramsOf(key, value))
}
