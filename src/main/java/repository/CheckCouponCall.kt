/*
 * Checks a coupon at the given path, sending the repository's built parameters.
 */
package repository

class CheckCouponCall(private val repository: ApplyCouponRepository, private val path: String) {

    suspend fun call() = repository.api.checkCoupon(path, repository.buildParams())
}
