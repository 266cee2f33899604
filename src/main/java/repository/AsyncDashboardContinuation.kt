package repository

/**
 * Returns getAsyncDashboard's result as-is, and exceptions from the call reach the caller.
 */
suspend fun asyncDashboardContinuation(splashRepository: SplashRepository, url: String): Any?{val apiService = splashRepository.apiService
val headers = splashRepository.buildHeaders()
return apiService.getAsyncDashboard(url, headers)}
