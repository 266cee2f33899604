/*
 * Builds splash headers and requests app settings at url, like errorAppSettingsContinuation but
 * through SplashRepository.
 */
package repository

suspend fun splashAppSettingsContinuation(splashRepository: SplashRepository, url: String): Any?{
val headers = splashRepository.buildHeaders()
return splashRepository.apiService.getAppSettings(url, headers)}
