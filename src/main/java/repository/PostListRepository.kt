package repository

import api.ApiService
import viewmodel.RequestParams

/**
 * Lists posts.
 */
class PostListRepository(val api: ApiService) : RequestParams()
