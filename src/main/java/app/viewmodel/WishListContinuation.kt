/*
 * Adds an item to the wish list, reports success to the callback first, then publishes the raw
 * result to wishList observers.
 */
package app.viewmodel

import app.common.Resource
import app.rosanas.android.network.models.wishlist.AddWishList

internal suspend fun ProductDetailsViewModel.wishListContinuation(id: String, wishList: AddWishList, token: String, listener: (Boolean) -> Unit) {
    val result = repository.addToWishList(id, token, wishList)
    listener(result is Resource.Success)
    this.wishList.value = result
}
