package app.viewmodel

import androidx.lifecycle.ViewModel
import repository.ProductListRepository

/**
 * Holds the product list repository.
 */
class ProductsViewModel(
    val repository: ProductListRepository
) : ViewModel()
