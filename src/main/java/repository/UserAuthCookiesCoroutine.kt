/*
 * Calls apiService.getUserAuthCookies on endpoint, sending no body, with RequestParams built from
 * this repository and authToken.
 */
package repository

import viewmodel.RequestParams

suspend fun AdditionalFieldRepository.getUserAuthCookies(
    endpoint: String, authToken: String
) = apiService.getUserAuthCookies(
    endpoint, RequestParams.build(repository = this, authToken = authToken)
)
