package app.rosanas.android.network.models.order

/**
 * Asks for an order's details on behalf of its customer.
 */
data class GetOrderDetails(val customer_id: String)
