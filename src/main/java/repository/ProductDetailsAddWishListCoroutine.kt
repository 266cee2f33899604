/*
 * Adds an item to a user's wish list through ProductDetailsRepository, sending the given
 * AddWishList body.
 */
package repository

import app.rosanas.android.network.models.wishlist.AddWishList
import viewmodel.RequestParams

class ProductDetailsAddWishListCoroutine(
    val repository: ProductDetailsRepository,
    private val endpoint: String,
    private val userId: String,
    private val wishList: AddWishList
    ) {
    suspend fun run():Any?{

        // The user id goes into the parameters, with 2 as the last argument, as in the other
        // wish-list calls.
        val params= RequestParams.build(repository,userId,2)

        return  repository.apiService.addWishList(endpoint,params,wishList)
    }

}
