/*
 * Adds a product to the wish list inside execute and casts the raw result to JsonElement.
 */
package repository

import api.ApiService
import app.rosanas.android.network.models.wishlist.AddWishList
import app.utils.execute
import com.google.gson.JsonElement
import viewmodel.RequestParams

/**
 * A product's details, variations, reviews, related products and wish list.
 */
class ProductDetailsRepository(val apiService: ApiService) : RequestParams() {

    /**
     * The id is appended to WISHLIST_ADD with no separator, so id "2" gives WISHLIST_ADD + "2".
     */
    suspend fun addToWishList(id: String, token: String, wishList: AddWishList) = execute {
        ProductDetailsAddWishListCoroutine(this, ApiService.WISHLIST_ADD + id, token, wishList).run() as JsonElement
    }
}
