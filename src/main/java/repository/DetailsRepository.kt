package repository

import api.ApiService
import viewmodel.RequestParams

/**
 * Page, post and custom API details.
 */
class DetailsRepository(val apiService: ApiService) : RequestParams()
