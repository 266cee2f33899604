/*
 * Passes the caller's query map unchanged to apiService.getPaginatedPages, with RequestParams from
 * this repository.
 */
package repository

import viewmodel.RequestParams

suspend fun PageListRepository.getPaginatedPages(
    endpoint: String, query: HashMap<String, Any>
) = apiService.getPaginatedPages(
    endpoint, RequestParams.build(repository = this), query
)
