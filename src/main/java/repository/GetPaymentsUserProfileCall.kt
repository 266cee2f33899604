package repository

class GetPaymentsUserProfileCall(private val repository: PaymentsRepository, private val path: String, private val key: String) {

    /**
     * buildParams(key) adds the key; path is passed through unchanged.
     */
    suspend fun call() = repository.api.getUserProfile(path, repository.buildParams(key))
}
