package repository

import api.ApiService
import viewmodel.RequestParams

/**
 * Searches the products.
 */
class CustomSearchRepository(val apiService: ApiService) : RequestParams()
