/*
 * Builds headers for userId, then passes url, those headers and the wishlist body to addWishList
 * and returns its untyped result.
 */
package repository

import app.rosanas.android.network.models.wishlist.AddWishList

suspend fun addWishListContinuation(productListRepository: ProductListRepository, url: String, userId: String, body: AddWishList): Any?{
val headers = productListRepository.buildHeaders(userId)
return productListRepository.apiService.addWishList(url, headers, body)}
