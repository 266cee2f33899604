/*
 * Passes passwordFields unchanged to apiService.changePassword, with RequestParams built from this
 * repository and authToken.
 */
package repository

import viewmodel.RequestParams

suspend fun ProfileRepository.changePassword(
    endpoint: String, authToken: String, passwordFields: HashMap<String, String>
) = apiService.changePassword(
    endpoint, RequestParams.build(repository = this, authToken = authToken), passwordFields
)
