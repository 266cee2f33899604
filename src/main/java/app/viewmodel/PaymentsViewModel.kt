/*
 * Holds the payments repository and the LiveData for order details, payment methods and the user's
 * payment profile.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.Resource
import app.rosanas.android.network.models.userProfile.UserProfileData
import com.google.gson.JsonElement
import repository.PaymentsRepository

class PaymentsViewModel(
    val repository: PaymentsRepository
) : ViewModel() {

    /**
     * Each holds only the latest Resource, and a new observer receives that value as soon as it
     * subscribes.
     */
    val orderDetailsLiveData = MutableLiveData<Resource<JsonElement>>()
    val paymentMethodsLiveData = MutableLiveData<Resource<JsonElement>>()

    /**
     * Reset to null right after each result is set.
     */
    val userPaymentsLiveData = MutableLiveData<Resource<UserProfileData>>()
}
