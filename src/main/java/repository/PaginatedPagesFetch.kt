/*
 * Fetches paginated pages, forwarding the caller's params map alongside headers built by
 * RequestParams.
 */
package repository

import viewmodel.RequestParams

suspend fun PaginatedPagesFetch(
    repository: CustomPageRepository,
    serviceUrl: String,
    params: HashMap<String, Any>
)
        = repository.apiService.getPaginatedPages(
    serviceUrl,
    RequestParams.getHeaders(repository, null, 3),
    params
)
