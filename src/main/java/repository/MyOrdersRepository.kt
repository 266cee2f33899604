package repository

import api.ApiService
import viewmodel.RequestParams

/**
 * The user's orders.
 */
class MyOrdersRepository(val apiService: ApiService) : RequestParams()
