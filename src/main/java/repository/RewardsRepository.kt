package repository

import api.ApiService
import viewmodel.RequestParams

/**
 * Rewards, points and their discount.
 */
class RewardsRepository(val apiService: ApiService) : RequestParams()
