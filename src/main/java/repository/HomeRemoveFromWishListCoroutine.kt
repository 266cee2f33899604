/*
 * Removes an item from a user's wish list through HomeRepository, sending the given AddWishList
 * body.
 */
package repository

import app.rosanas.android.network.models.wishlist.AddWishList
import viewmodel.RequestParams

/**
 * userId comes before endpoint here, the reverse of HomeAddWishListCoroutine; both are Strings, so
 * swapped arguments still compile.
 */
class HomeRemoveFromWishListCoroutine(
    val repository: HomeRepository,
    private val userId: String,
    private val endpoint: String,
    private val wishList: AddWishList
    ) {
    suspend fun run():Any?{

        val params= RequestParams.build(repository,userId,2)

        return  repository.apiService.removeFromWishList(endpoint,params,wishList)
    }

}
