/*
 * Registers a user by email and password, building the full parameter map that registerUser
 * receives.
 */
package repository

import viewmodel.RequestParams

suspend fun UserRegistrationCall(
    repository: LoginRepository,
    url: String,
    email: String,
    password: String
) = run {
    val paramsMap = HashMap<String, Any>()
    paramsMap["email"] = email
    paramsMap["password"] = password
    // Only email and password carry caller data; every other field is a fixed empty string or "0".
    paramsMap["first_name"] = ""
    paramsMap["last_name"] = ""
    paramsMap["register_type"] = "0"
    paramsMap["social_access_token"] = ""
    paramsMap["social_id"] = ""
    paramsMap["phone"] = ""
    val requestParams = RequestParams.getHeaders(repository, null, 3)
    repository.apiService.registerUser(url, requestParams, paramsMap)
  }
