/*
 * Requests shipping methods, sending the given ShippingMethodModel along with the URL and headers
 * built by RequestParams.
 */
package repository

import app.rosanas.android.network.models.shipping.ShippingMethodModel
import viewmodel.RequestParams

suspend fun ShippingMethodsFetch(
    repository: ShippingRepository,
    url: String,
    shippingMethodModel: ShippingMethodModel
) = repository.apiService.getShippingMethods(
    url,
    RequestParams.getHeaders(repository, null, 3),
    shippingMethodModel
)
