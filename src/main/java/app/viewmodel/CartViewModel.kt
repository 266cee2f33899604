package app.viewmodel

import androidx.lifecycle.ViewModel
import repository.CartRepository

/**
 * Holds the cart repository.
 */
class CartViewModel(
    val repository: CartRepository
) : ViewModel()
