/*
 * Suspending extension that sends the endpoint with buildQueryParams() output to
 * getAsyncDashboard; callable only from a coroutine.
 */
package repository

suspend fun DefaultErrorRepository.DefaultErrorDashboardCall(endpoint: String) =
  apiService.getAsyncDashboard(endpoint, buildQueryParams())
