package repository

/**
 * Headers are built with userId here, unlike the parameterless buildHeaders calls.
 */
suspend fun userProfileContinuation(productDetailsRepository: ProductDetailsRepository, url: String, userId: String): Any?{val apiService = productDetailsRepository.apiService
val headers = productDetailsRepository.buildHeaders(userId)
return apiService.getUserProfile(url, headers)}
