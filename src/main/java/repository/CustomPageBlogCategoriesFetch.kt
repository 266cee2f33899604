/*
 * Fetches custom page categories from the URL with headers built by RequestParams.
 */
package repository

import viewmodel.RequestParams

suspend fun CustomPageBlogCategoriesFetch(repository: CustomPageRepository, url: String)
        = repository.apiService.getCustomPageCategories(
    url,
    RequestParams.getHeaders(repository, null, 3)
)
