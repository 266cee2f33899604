/*
 * Fetches the user profile with parameters built from key; unlike similar calls, it doesn't
 * implement Call.
 */
package repository

class GetProfileUserProfileCall(private val repository: ProfileRepository, private val path: String, private val key: String) {

    suspend fun call() = repository.apiService.getUserProfile(path, repository.buildParams(key))
}
