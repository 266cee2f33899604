package repository

import api.ApiService
import viewmodel.RequestParams

/**
 * Sends password reset requests.
 */
class ForgotPasswordRepository(val api: ApiService) : RequestParams()
