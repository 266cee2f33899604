package repository

import api.ApiService
import viewmodel.RequestParams

/**
 * The user's profile, password, countries and account deletion.
 */
class ProfileRepository(val apiService: ApiService) : RequestParams()
