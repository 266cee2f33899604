/*
 * Puts username into a one-entry map under the key "username" and sends it with repository headers
 * to verifyUser at url.
 */
package repository

suspend fun verifyUserContinuation(loginRepository: LoginRepository, url: String, username: String): Any?{
val headers = loginRepository.buildHeaders()
val body: HashMap<String, String> = HashMap()
body["username"] = username
return loginRepository.apiService.verifyUser(url, headers, body)}
