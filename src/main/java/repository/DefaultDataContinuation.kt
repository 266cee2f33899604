package repository

/**
 * Uses the parameterless buildHeaders, and failures from getDefaultData propagate uncaught.
 */
suspend fun defaultDataContinuation(splashRepository: SplashRepository, url: String): Any?{val apiService = splashRepository.apiService
val headers = splashRepository.buildHeaders()
return apiService.getDefaultData(url, headers)}
