package repository

import api.ApiService
import viewmodel.RequestParams

/**
 * Registers users and edits their profiles and auth cookies.
 */
class AdditionalFieldRepository(val apiService: ApiService) : RequestParams()
