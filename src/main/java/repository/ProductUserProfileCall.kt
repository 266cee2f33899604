/*
 * Passes the endpoint and query parameters built from the token to getUserProfile.
 */
package repository

suspend fun ProductListRepository.ProductUserProfileCall(endpoint: String, token: String) =
  apiService.getUserProfile(endpoint, buildQueryParams(token))
