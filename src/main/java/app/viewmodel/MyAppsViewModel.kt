package app.viewmodel

import androidx.lifecycle.ViewModel
import repository.MyAppsRepository

/**
 * Holds the repository of the user's apps and logout.
 */
class MyAppsViewModel(
    val repository: MyAppsRepository
) : ViewModel()
