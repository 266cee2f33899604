/*
 * Sends the billing body through update, with parameters built from key.
 */
package repository

class UpdateBillingDetailsCall(private val repository: BillingRepository, private val path: String, private val key: String, private val body: HashMap<String, Any>) {

    suspend fun call() = repository.api.update(path, repository.buildParams(key), body)
}
