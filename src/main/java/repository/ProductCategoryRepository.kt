package repository

import api.ApiService
import viewmodel.RequestParams

/**
 * Product categories.
 */
class ProductCategoryRepository(val apiService: ApiService) : RequestParams()
