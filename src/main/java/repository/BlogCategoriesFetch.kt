/*
 * Fetches all blog categories from the given URL using headers built by RequestParams.
 */
package repository

import viewmodel.RequestParams

suspend fun BlogCategoriesFetch(repository: CategoryRepository, url: String)
        = repository.apiService.getAllBlogCategories(
    url,
    RequestParams.getHeaders(repository, null, 3)
)
