/*
 * Builds headers for userId, then requests the user profile at url; userId reaches the request
 * only through those headers.
 */
package repository

suspend fun userProfileContinuation(productDetailsRepository: ProductDetailsRepository, url: String, userId: String): Any?{
val headers = productDetailsRepository.buildHeaders(userId)
return productDetailsRepository.apiService.getUserProfile(url, headers)}
