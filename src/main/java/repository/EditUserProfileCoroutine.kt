/*
 * Forwards profileFields unchanged to apiService.editUserProfile, with RequestParams built from
 * this repository and authToken.
 */
package repository

import viewmodel.RequestParams

suspend fun AdditionalFieldRepository.editUserProfile(
    endpoint: String, authToken: String, profileFields: HashMap<String, Any>
) = apiService.editUserProfile(
    endpoint, RequestParams.build(repository = this, authToken = authToken), profileFields
)
