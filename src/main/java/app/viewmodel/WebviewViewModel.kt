package app.viewmodel

import androidx.lifecycle.ViewModel
import repository.WebviewRepository

/**
 * Holds the repository of web-view content.
 */
class WebviewViewModel(
    val repository: WebviewRepository
) : ViewModel()
