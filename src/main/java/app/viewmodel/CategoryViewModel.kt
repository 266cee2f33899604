package app.viewmodel

import androidx.lifecycle.ViewModel
import repository.CategoryRepository

/**
 * Holds the repository of blog categories and custom pages.
 */
class CategoryViewModel(
    val repository: CategoryRepository
) : ViewModel()
