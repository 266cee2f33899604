/*
 * Builds an order call from ApiService.ORDERS plus orderId together with the supplied
 * GetOrderDetails object, runs it, and stores the Resource result in
 * PaymentsViewModel.orderDetailsLiveData.
 */
package app.viewmodel

import api.ApiService
import repository.GetOrderDetailsCall
import app.rosanas.android.network.models.order.GetOrderDetails
import app.utils.execute

class OrderDetailsCoroutine(
    private val viewModel: PaymentsViewModel,
    private val orderId: String,
    private val details: GetOrderDetails
){
    suspend fun run() {
        // The value is replaced on each run and never cleared afterwards.
        viewModel.orderDetailsLiveData.value =
            execute(
                GetOrderDetailsCall(
                    viewModel.repository,
                    ApiService.ORDERS + orderId,
                    details
                ))
    }
}
