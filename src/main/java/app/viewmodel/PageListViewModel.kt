package app.viewmodel

import androidx.lifecycle.ViewModel
import repository.PageListRepository

/**
 * Holds the repository of the paginated pages.
 */
class PageListViewModel(
    val repository: PageListRepository
) : ViewModel()
