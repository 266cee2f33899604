package app.viewmodel

import androidx.lifecycle.ViewModel
import repository.SettingsRepository

/**
 * Holds the settings repository.
 */
class SettingsViewModel(
    val repository: SettingsRepository
) : ViewModel()
