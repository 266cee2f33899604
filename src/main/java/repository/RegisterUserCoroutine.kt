/*
 * Sends userFields unchanged to apiService.registerUser, with RequestParams built from this
 * repository and no authToken.
 */
package repository

import viewmodel.RequestParams

suspend fun AdditionalFieldRepository.registerUser(
    endpoint: String, userFields: HashMap<String, Any>
) = apiService.registerUser(
    endpoint, RequestParams.build(repository = this), userFields
)
