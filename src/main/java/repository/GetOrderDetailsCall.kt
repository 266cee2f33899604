package repository

import app.rosanas.android.network.models.order.GetOrderDetails

class GetOrderDetailsCall(private val repository: PaymentsRepository, private val path: String, private val orderDetails: GetOrderDetails) {

    /**
     * Order details go as the third argument, after the shared params.
     */
    suspend fun call() = repository.api.getOrderDetails(path, repository.buildParams(), orderDetails)
}
