/*
 * Requests user auth cookies, passing the token into RequestParams header building.
 */
package repository

import viewmodel.RequestParams

suspend fun LoginUserAuthCookiesCall(repository: LoginRepository, url: String, token: String) = repository.apiService.getUserAuthCookies(
    url,
    RequestParams.getHeaders(repository, token, 2)
)
