package app.viewmodel

import androidx.lifecycle.ViewModel
import repository.ProductCategoryRepository

/**
 * Holds the product category repository.
 */
class ProductCategoryViewModel(
    val repository: ProductCategoryRepository
) : ViewModel()
