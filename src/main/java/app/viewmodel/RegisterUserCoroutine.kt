/*
 * Registers a user with a username and a field map through the AdditionalFieldViewModel
 * repository, then publishes the Resource result into that view model's login slot.
 */
package app.viewmodel

import repository.RegisterUser
import app.utils.execute

class RegisterUserCoroutine(
    private val viewModel: AdditionalFieldViewModel,
    private val username: String,
    private val fields: HashMap<String, Any>
) {
    suspend fun run() {
        viewModel.login.value = execute(
            RegisterUser(
                viewModel.repository,
                username,
                fields
            )
        )
    }
}
