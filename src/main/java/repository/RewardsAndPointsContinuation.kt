package repository

/**
 * Returns the service result unchanged as Any?, so callers must cast it.
 */
suspend fun rewardsAndPointsContinuation(productDetailsRepository: ProductDetailsRepository, url: String): Any?{val apiService = productDetailsRepository.apiService
val headers = productDetailsRepository.buildHeaders()
return apiService.getRewardsAndPoints(url, headers)}
