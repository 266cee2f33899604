package app.rosanas.android.network.models.shipping

/**
 * Where the cart is shipped.
 */
data class ShippingMethodModel(val country: String)
