package repository

import api.ApiService
import viewmodel.RequestParams

/**
 * Paginated content pages.
 */
class PageListRepository(val apiService: ApiService) : RequestParams()
