/*
 * Logs a user in by forwarding a map of string parameters with headers from RequestParams.
 */
package repository

import viewmodel.RequestParams

suspend fun UserLoginCall(
    repository: LoginRepository,
    url: String,
    paramsMap: HashMap<String, String>
) = repository.apiService.userLogin(
    url,
    RequestParams.getHeaders(repository, null, 3),
    paramsMap
)
