package app.viewmodel

import androidx.lifecycle.ViewModel
import repository.BillingRepository

/**
 * Holds the billing address repository.
 */
class BillingViewModel(
    val repository: BillingRepository
) : ViewModel()
