/*
 * Fetches the given user's profile from the endpoint, with the user id built into the request
 * parameters.
 */
package repository

import viewmodel.RequestParams

class HomeUserProfileCoroutine(
    val repository: HomeRepository,
    private val endpoint: String,
    private val userId: String
) {
    suspend fun run(): Any? {
        val params = RequestParams.build(repository, userId, 2)
        return repository.apiService.getUserProfile(endpoint, params)
    }
}
