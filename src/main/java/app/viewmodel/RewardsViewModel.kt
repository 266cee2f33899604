package app.viewmodel

import androidx.lifecycle.ViewModel
import repository.RewardsRepository

/**
 * Holds the rewards repository.
 */
class RewardsViewModel(
    val repository: RewardsRepository
) : ViewModel()
