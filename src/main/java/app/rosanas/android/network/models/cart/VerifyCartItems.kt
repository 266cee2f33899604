package app.rosanas.android.network.models.cart

/**
 * The cart: product id to quantity.
 */
data class VerifyCartItems(val items: Map<String, Int>)
