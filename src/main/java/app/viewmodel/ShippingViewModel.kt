package app.viewmodel

import androidx.lifecycle.ViewModel
import repository.ShippingRepository

/**
 * Holds the shipping repository.
 */
class ShippingViewModel(
    val repository: ShippingRepository
) : ViewModel()
