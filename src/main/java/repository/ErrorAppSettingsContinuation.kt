/*
 * Builds headers, then requests app settings at url and returns the untyped result.
 */
package repository

suspend fun errorAppSettingsContinuation(defaultErrorRepository: DefaultErrorRepository, url: String): Any?{
val headers = defaultErrorRepository.buildHeaders()
return defaultErrorRepository.apiService.getAppSettings(url, headers)}
