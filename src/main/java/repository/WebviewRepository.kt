package repository

import api.ApiService
import viewmodel.RequestParams

/**
 * Posts and custom API data for web views.
 */
class WebviewRepository(val apiService: ApiService) : RequestParams()
