/*
 * Fetches products related to the given product ID, with headers from RequestParams.
 */
package repository

import viewmodel.RequestParams

suspend fun RelatedProductsFetch(repository: ProductDetailsRepository, productId: String)
        = repository.apiService.getRelatedProducts(
    productId,
    RequestParams.getHeaders(repository, null, 3)
)
