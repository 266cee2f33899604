/*
 * Builds splash headers, then requests default data at url with them.
 */
package repository

suspend fun defaultDataContinuation(splashRepository: SplashRepository, url: String): Any?{
val headers = splashRepository.buildHeaders()
return splashRepository.apiService.getDefaultData(url, headers)}
