package repository

/**
 * Same getAppSettings call as errorAppSettingsContinuation, but its headers come from
 * SplashRepository.
 */
suspend fun splashAppSettingsContinuation(splashRepository: SplashRepository, url: String): Any?{val apiService = splashRepository.apiService
val headers = splashRepository.buildHeaders()
return apiService.getAppSettings(url, headers)}
