package app.viewmodel

import androidx.lifecycle.ViewModel
import repository.HomeRepository

/**
 * Holds the home screen's repository.
 */
class HomeViewModel(
    val repository: HomeRepository
) : ViewModel()
