package repository

import api.ApiService
import viewmodel.RequestParams

/**
 * The home screen's dashboard, profile and wish list.
 */
class HomeRepository(val apiService: ApiService) : RequestParams()
