/*
 * Holds the product list repository and the LiveData for the filter list and the user profile.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.Resource
import app.rosanas.android.network.models.userProfile.UserProfileData
import com.google.gson.JsonElement
import repository.ProductListRepository

class ProductListViewModel(
    val repository: ProductListRepository
) : ViewModel() {

    /**
     * value may be set only on the main thread; other threads must use postValue.
     */
    val filterList = MutableLiveData<Resource<JsonElement>>()
    val userProfile = MutableLiveData<Resource<UserProfileData>>()
}
