/*
 * Adds an item to a user's wish list through HomeRepository, sending the given AddWishList body.
 */
package repository

import app.rosanas.android.network.models.wishlist.AddWishList
import viewmodel.RequestParams

class HomeAddWishListCoroutine(
    val repository: HomeRepository,
    private val endpoint: String,
    private val userId: String,
    private val wishList: AddWishList
) {
    suspend fun run(): Any? {
        // Unlike the list fetches, the user id goes into the query here, with 2 rather than 3 as
        // the last argument.
        val query = RequestParams.build(repository, userId, 2)
        return repository.apiService.addWishList(endpoint, query, wishList)
    }
}
