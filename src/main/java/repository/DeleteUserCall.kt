package repository

import app.rosanas.android.network.models.userProfile.UserProfileData
import app.utils.Call
import viewmodel.RequestParams

class DeleteUserCall(private val repository: ProfileRepository, private val path: String, private val password: String?, private val token: String) : Call<UserProfileData> {

    /**
     * Params come from paramsOf(password, token), not repository.buildParams like the other calls.
     */
    override suspend fun call() = repository.apiService.deleteUser(path, RequestParams.paramsOf(password, token))
}
