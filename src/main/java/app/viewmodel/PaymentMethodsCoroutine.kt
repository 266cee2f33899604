/*
 * Fetches the available payment methods, passing the token as a query parameter on
 * ApiService.PAYMENT_METHODS, and stores the result in PaymentsViewModel.paymentMethodsLiveData.
 */
package app.viewmodel

import api.ApiService
import repository.GetPaymentMethodsCall
import app.utils.execute

class PaymentMethodsCoroutine(
    private val viewModel: PaymentsViewModel,
    private val token: String
){
    suspend fun run() {
        viewModel.paymentMethodsLiveData.value =
            execute(
                GetPaymentMethodsCall(
                    viewModel.repository,
                    "${ApiService.PAYMENT_METHODS}?token=$token",
                ))
    }
}
