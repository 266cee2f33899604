/*
 * Fetches reviews for one product; the params map may be null and is forwarded unchanged.
 */
package repository

import viewmodel.RequestParams

suspend fun ProductReviewsFetch(
    repository: ProductDetailsRepository,
    productId: String,
    params: HashMap<String, Any>?
)
        = repository.apiService.getProductReviews(
    productId,
    params,
    RequestParams.getHeaders(repository, null, 3)
)
