package app.rosanas.android.network.models.wishlist

/**
 * A wish-list entry; the product id travels in the endpoint path.
 */
data class AddWishList(val quantity: Int)
