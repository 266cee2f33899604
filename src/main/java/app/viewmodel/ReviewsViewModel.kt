package app.viewmodel

import androidx.lifecycle.ViewModel
import repository.ReviewsRepository

/**
 * Holds the reviews repository.
 */
class ReviewsViewModel(
    val repository: ReviewsRepository
) : ViewModel()
