/*
 * Fetches details for one product ID with headers built by RequestParams.
 */
package repository

import viewmodel.RequestParams

suspend fun ProductDetailsFetch(repository: ProductDetailsRepository, productId: String)
        = repository.apiService.getProductDetails(
    productId,
    RequestParams.getHeaders(repository, null, 3)
)
