package repository

import api.ApiService
import app.rosanas.android.network.models.wishlist.AddWishList
import viewmodel.RequestParams

/**
 * authToken goes into RequestParams and productId into the endpoint; wishList is forwarded unchanged.
 */
suspend fun ProductListRepository.removeFromWishList(
    authToken: String, productId: String, wishList: AddWishList
) = apiService.removeFromWishList(
    ApiService.WISHLIST_REMOVE + productId, RequestParams.build(repository = this, authToken = authToken), wishList
)
