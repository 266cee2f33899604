/*
 * Holds the API service and inherits parameter building from RequestParams.
 */
package repository

import api.ApiService
import viewmodel.RequestParams

class ApplyCouponRepository(val api: ApiService) : RequestParams()
