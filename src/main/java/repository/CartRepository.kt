package repository

import api.ApiService
import viewmodel.RequestParams

/**
 * Countries and rewards for the cart.
 */
class CartRepository(val apiService: ApiService) : RequestParams()
