/*
 * Builds headers without a user id, then requests rewards and points at url.
 */
package repository

suspend fun rewardsAndPointsContinuation(productDetailsRepository: ProductDetailsRepository, url: String): Any?{
val headers = productDetailsRepository.buildHeaders()
return productDetailsRepository.apiService.getRewardsAndPoints(url, headers)}
