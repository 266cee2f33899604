/*
 * Builds repository headers, then requests the async dashboard at url with them.
 */
package repository

suspend fun asyncDashboardContinuation(splashRepository: SplashRepository, url: String): Any?{
val headers = splashRepository.buildHeaders()
return splashRepository.apiService.getAsyncDashboard(url, headers)}
