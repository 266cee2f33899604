package repository

import api.ApiService
import viewmodel.RequestParams

/**
 * The user's apps and logout.
 */
class MyAppsRepository(val apiService: ApiService) : RequestParams()
