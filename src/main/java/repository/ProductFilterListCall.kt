/*
 * Suspending extension passing the endpoint and buildQueryParams() output to getFilterList.
 */
package repository

suspend fun ProductListRepository.ProductFilterListCall(endpoint: String) =
  apiService.getFilterList(endpoint, buildQueryParams())
