/*
 * Fetches one user's profile for the address flow, using ApiService.USERS plus userId and the
 * token, and publishes it through AddressViewModel.userProfile.
 */
package app.viewmodel

import api.ApiService
import repository.GetAddressUserProfileCall
import app.utils.execute

class AddressProfileCoroutine(
    private val viewModel: AddressViewModel,
    private val token: String,
    private val userId: String
){
    suspend fun run() {
        viewModel.userProfile.value = execute(GetAddressUserProfileCall(
            viewModel.repository,
            ApiService.USERS + userId,
            token))

        // Resetting to null right after publishing means observers that attach later see null
        // rather than a replayed result.
        viewModel.userProfile.value = null
    }
}
