/*
 * Saves profile edits for ProfileViewModel and publishes the resulting Resource in its
 * profileSave.
 */
package app.viewmodel

import api.ApiService
import app.utils.execute
import repository.EditUserProfileCall

class SaveProfileCoroutine(
    private val viewModel: ProfileViewModel,
    private val userId: String?,
    private val token: String,
    private val body: HashMap<String, Any>?
) {
    /**
     * Saves the profile fields into profileSave; a null userId or body ends as a failure.
     */
    suspend fun run() {
        // Setting value needs the main thread, so run must be called there. The endpoint is USERS
        // plus the id, so "7" gives users/7, and a null id is passed on as null.
        viewModel.profileSave.value = execute(
            EditUserProfileCall(
                viewModel.repository,
                userId?.let { ApiService.USERS + it },
                token,
                body
            ))
    }
}
