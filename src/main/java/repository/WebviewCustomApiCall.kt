/*
 * Suspending extension passing the endpoint and buildQueryParams() output to getCustomApiData.
 */
package repository

suspend fun WebviewRepository.WebviewCustomApiCall(endpoint: String) =
  apiService.getCustomApiData(endpoint, buildQueryParams())
