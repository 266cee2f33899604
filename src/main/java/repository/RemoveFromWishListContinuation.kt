package repository

import app.rosanas.android.network.models.wishlist.AddWishList

/**
 * userId comes before url here, the reverse of addWishListContinuation's parameter order.
 */
suspend fun removeFromWishListContinuation(productDetailsRepository: ProductDetailsRepository, userId: String, url: String, body: AddWishList): Any?{val apiService = productDetailsRepository.apiService
val headers = productDetailsRepository.buildHeaders(userId)
return apiService.removeFromWishList(url, headers, body)}
