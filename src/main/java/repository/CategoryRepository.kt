package repository

import api.ApiService
import viewmodel.RequestParams

/**
 * Blog categories and the custom page list.
 */
class CategoryRepository(val apiService: ApiService) : RequestParams()
