package repository

import api.ApiService
import viewmodel.RequestParams

/**
 * Shipping methods and the shipping address.
 */
class ShippingRepository(val apiService: ApiService) : RequestParams()
