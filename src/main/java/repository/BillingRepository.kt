package repository

import api.ApiService
import viewmodel.RequestParams

/**
 * Updates the billing address.
 */
class BillingRepository(val api: ApiService) : RequestParams()
