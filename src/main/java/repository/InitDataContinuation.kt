/*
 * Builds splash headers, then calls initData at url with them.
 */
package repository

suspend fun initDataContinuation(splashRepository: SplashRepository, url: String): Any?{
val headers = splashRepository.buildHeaders()
return splashRepository.apiService.initData(url, headers)}
