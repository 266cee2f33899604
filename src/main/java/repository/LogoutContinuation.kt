/*
 * Creates repository headers and calls logout with only those headers, with no URL or body.
 */
package repository

suspend fun logoutContinuation(myAppsRepository: MyAppsRepository): Any?{
val headers = myAppsRepository.createHeaders()
return myAppsRepository.apiService.logout(headers)}
