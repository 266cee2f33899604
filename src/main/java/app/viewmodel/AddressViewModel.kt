/*
 * Exposes the address repository and a single LiveData slot that AddressProfileCoroutine fills
 * with the fetched user profile, wrapped in Resource.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.Resource
import repository.AddressRepository
import app.rosanas.android.network.models.userProfile.UserProfileData

class AddressViewModel(
    val repository: AddressRepository
): ViewModel() {

    val userProfile: MutableLiveData<Resource<UserProfileData>> = MutableLiveData()
}
