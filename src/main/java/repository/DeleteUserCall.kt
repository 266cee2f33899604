package repository

import viewmodel.RequestParams

class DeleteUserCall(private val repository: ProfileRepository, private val path: String, private val key: String, private val value: String) {

    /**
     * Params come from paramsOf(key, value), not repository.buildParams like the other calls.
     */
    suspend fun call() = repository.api.deleteUser(path, RequestParams.paramsOf(key, value))
}
