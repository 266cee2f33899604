/*
 * Requests a user profile, passing the user ID into header building.
 */
package repository

import viewmodel.RequestParams

suspend fun LoginUserProfileCall(repository: LoginRepository, url: String, userId: String)
        = repository.apiService.getUserProfile(
    url,
    RequestParams.getHeaders(repository, userId, 2)
)
