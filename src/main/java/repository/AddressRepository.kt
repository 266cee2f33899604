package repository

import api.ApiService
import viewmodel.RequestParams

/**
 * Loads the user's addresses.
 */
class AddressRepository(val api: ApiService) : RequestParams()
