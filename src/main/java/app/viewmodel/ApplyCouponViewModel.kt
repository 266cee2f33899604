package app.viewmodel

import androidx.lifecycle.ViewModel
import repository.ApplyCouponRepository

/**
 * Holds the coupon repository.
 */
class ApplyCouponViewModel(
    val repository: ApplyCouponRepository
) : ViewModel()
