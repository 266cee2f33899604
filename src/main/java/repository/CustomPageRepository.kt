/*
 * Fetches the custom page categories for a locale inside execute, so a failure comes back as a
 * result with a code instead of being thrown.
 */
package repository

import api.ApiService
import app.utils.execute
import viewmodel.RequestParams

/**
 * Custom pages and their categories.
 */
class CustomPageRepository(val apiService: ApiService) : RequestParams() {

    suspend fun getBlogCategories(locale: String) =
        execute { CustomPageBlogCategoriesFetch(this, "${ApiService.CUSTOM_PAGE_CATEGORIES}?locale=$locale") }
}
