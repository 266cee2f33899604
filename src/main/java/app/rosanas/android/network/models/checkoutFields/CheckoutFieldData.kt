package app.rosanas.android.network.models.checkoutFields

/**
 * The names of a checkout form's fields.
 */
data class CheckoutFieldData(val fields: List<String>)
