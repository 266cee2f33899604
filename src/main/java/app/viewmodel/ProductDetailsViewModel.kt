/*
 * Holds the product details repository and the LiveData for wish-list results.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.Resource
import com.google.gson.JsonElement
import repository.ProductDetailsRepository

/**
 * wishList receives each add-to-wish-list result.
 */
class ProductDetailsViewModel(
    val repository: ProductDetailsRepository
) : ViewModel() {

    /**
     * Keeps only the latest result, which a new observer receives on subscribing, for example
     * after a rotation.
     */
    val wishList = MutableLiveData<Resource<JsonElement>>()
}
