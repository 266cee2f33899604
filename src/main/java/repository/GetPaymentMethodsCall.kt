/*
 * Fetches payment methods as an unparsed JsonElement, sending only the repository's built
 * parameters with no key.
 */
package repository

import app.utils.Call
import com.google.gson.JsonElement

class GetPaymentMethodsCall(private val repository: PaymentsRepository, private val path: String) : Call<JsonElement> {

    override suspend fun call() = repository.apiService.getPaymentMethods(path, repository.buildParams())
}
