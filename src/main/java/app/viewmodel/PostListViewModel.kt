package app.viewmodel

import androidx.lifecycle.ViewModel
import repository.PostListRepository

/**
 * Holds the repository of the post list.
 */
class PostListViewModel(
    val repository: PostListRepository
) : ViewModel()
