package repository

import api.ApiService
import viewmodel.RequestParams

/**
 * Settings screen data.
 */
class SettingsRepository(val apiService: ApiService) : RequestParams()
