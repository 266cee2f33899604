package app.viewmodel

import androidx.lifecycle.ViewModel
import repository.MyOrdersRepository

/**
 * Holds the repository of the user's orders.
 */
class MyOrdersViewModel(
    val repository: MyOrdersRepository
) : ViewModel()
