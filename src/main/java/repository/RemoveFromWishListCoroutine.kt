package repository

import app.rosanas.android.network.models.wishlist.AddWishList
import viewmodel.RequestParams

/**
 * authToken goes into RequestParams; productId and wishList are forwarded unchanged.
 */
suspend fun ProductListRepository.removeFromWishList(
    authToken: String, productId: String, wishList: AddWishList
) = apiService.removeFromWishList(
    productId, RequestParams.build(repository = this, authToken = authToken), wishList
)
