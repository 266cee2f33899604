/*
 * Suspending extension passing the endpoint and buildQueryParams() output to getDefaultData.
 */
package repository

suspend fun DefaultErrorRepository.DefaultErrorDefaultDataCall(endpoint: String) =
  apiService.getDefaultData(endpoint, buildQueryParams())
