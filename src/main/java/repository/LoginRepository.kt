package repository

import api.ApiService
import viewmodel.RequestParams

/**
 * Signs users in and registers them.
 */
class LoginRepository(val apiService: ApiService) : RequestParams()
