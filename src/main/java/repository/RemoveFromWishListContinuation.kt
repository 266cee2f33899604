/*
 * Builds headers for userId, then passes url, headers and an AddWishList body to
 * removeFromWishList; note userId comes before url here.
 */
package repository

import app.rosanas.android.network.models.wishlist.AddWishList

suspend fun removeFromWishListContinuation(productDetailsRepository: ProductDetailsRepository, userId: String, url: String, body: AddWishList): Any?{
val headers = productDetailsRepository.buildHeaders(userId)
return productDetailsRepository.apiService.removeFromWishList(url, headers, body)}
