package repository

class EditUserProfileCall(private val repository: ProfileRepository, private val path: String, private val key: String, private val body: HashMap<String, Any>) {

    /**
     * Shares api.update with UpdateBillingDetailsCall; only path, key and body differ.
     */
    suspend fun call() = repository.api.update(path, repository.buildParams(key), body)
}
