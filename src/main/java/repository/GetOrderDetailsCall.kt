/*
 * Fetches order details as a raw JsonElement, sending the built parameters plus the
 * GetOrderDetails object and leaving interpretation of the result to the caller.
 */
package repository

import app.rosanas.android.network.models.order.GetOrderDetails
import app.utils.Call
import com.google.gson.JsonElement

class GetOrderDetailsCall(private val repository: PaymentsRepository, private val path: String, private val orderDetails: GetOrderDetails) : Call<JsonElement> {

    override suspend fun call() = repository.apiService.getOrderDetails(path, repository.buildParams(), orderDetails)
}
