/*
 * Runs the filter list and user profile calls inside execute, each with the locale as a query
 * parameter.
 */
package repository

import api.ApiService
import app.utils.execute
import viewmodel.RequestParams

/**
 * Product lists: filters, new products, the user's profile and wish list.
 */
class ProductListRepository(val apiService: ApiService) : RequestParams() {

    suspend fun getFilterList(locale: String) = execute { ProductFilterListCall("${ApiService.FILTERS}?locale=$locale") }

    /**
     * The token is also the path segment: token "1" with locale "en" gives USERS + "1?locale=en".
     */
    suspend fun getUserProfile(token: String, locale: String) =
        execute { ProductUserProfileCall("${ApiService.USERS}$token?locale=$locale", token) }
}
