/*
 * Creates repository headers and passes them with the body map to fetchApps; no URL is supplied
 * here.
 */
package repository

suspend fun fetchAppsContinuation(myAppsRepository: MyAppsRepository, body: HashMap<String, Any>): Any?{
val headers = myAppsRepository.createHeaders()
return myAppsRepository.apiService.fetchApps(headers, body)}
