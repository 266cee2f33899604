/*
 * Fetches a user's profile for the payment flow, using ApiService.USERS plus userId and the token,
 * and publishes it into PaymentsViewModel.userPaymentsLiveData.
 */
package app.viewmodel

import api.ApiService
import repository.GetPaymentsUserProfileCall
import app.utils.execute

class PaymentProfileCoroutine(
    private val viewModel: PaymentsViewModel,
    private val token: String,
    private val userId: String
){
    suspend fun run() {
        viewModel.userPaymentsLiveData.value =
            execute(GetPaymentsUserProfileCall(
                viewModel.repository,
                ApiService.USERS + userId,
                token
        ))

        // Resetting to null right after publishing means observers that attach later see null
        // instead of this profile.
        viewModel.userPaymentsLiveData.value = null
    }
}
