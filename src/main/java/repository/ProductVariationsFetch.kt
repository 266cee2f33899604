/*
 * Fetches the variations of one product ID using headers from RequestParams.
 */
package repository

import viewmodel.RequestParams

suspend fun ProductVariationsFetch(repository: ProductDetailsRepository, productId: String)
        = repository.apiService.getProductVariations(
    productId,
    RequestParams.getHeaders(repository, null, 3)
)
