package app.viewmodel

import androidx.lifecycle.ViewModel
import repository.LoginRepository

/**
 * Holds the sign-in repository.
 */
class LoginViewModel(
    val repository: LoginRepository
) : ViewModel()
