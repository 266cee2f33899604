/*
 * Passes the caller's query map unchanged to apiService.getRelatedPosts, with RequestParams from
 * this repository.
 */
package repository

import viewmodel.RequestParams

suspend fun DetailsRepository.getRelatedPosts(
    endpoint: String,
    query: HashMap<String, Any>
) = apiService.getRelatedPosts(endpoint, RequestParams.build(repository = this), query)
