package repository

import api.ApiService
import viewmodel.RequestParams

/**
 * Product reviews and ratings.
 */
class ReviewsRepository(val apiService: ApiService) : RequestParams()
