/*
 * Fetches the custom page list through the category repository's API service.
 */
package repository

import viewmodel.RequestParams

suspend fun CustomPageListFetch(repository: CategoryRepository, url: String)
        = repository.apiService.getCustomPageList(
    url,
    RequestParams.getHeaders(repository, null, 3)
)
