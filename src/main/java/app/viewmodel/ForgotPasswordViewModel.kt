package app.viewmodel

import androidx.lifecycle.ViewModel
import repository.ForgotPasswordRepository

/**
 * Holds the password-reset repository.
 */
class ForgotPasswordViewModel(
    val repository: ForgotPasswordRepository
) : ViewModel()
