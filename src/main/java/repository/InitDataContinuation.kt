package repository

/**
 * Returns initData's response unchanged, and exceptions from the call are not caught here.
 */
suspend fun initDataContinuation(splashRepository: SplashRepository, url: String): Any?{val apiService = splashRepository.apiService
val headers = splashRepository.buildHeaders()
return apiService.initData(url, headers)}
