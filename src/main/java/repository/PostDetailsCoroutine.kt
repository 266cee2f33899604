/*
 * Passes the caller's query map unchanged to apiService.getPostDetails, with RequestParams from
 * this repository.
 */
package repository

import viewmodel.RequestParams

suspend fun DetailsRepository.getPostDetails(
    endpoint: String, query: HashMap<String, Any>
) = apiService.getPostDetails(
    endpoint, RequestParams.build(repository = this), query
)
