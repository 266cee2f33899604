package repository

import api.ApiService
import viewmodel.RequestParams

/**
 * Payment methods, orders and the paying user's profile.
 */
class PaymentsRepository(val apiService: ApiService) : RequestParams()
