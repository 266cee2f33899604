/*
 * Sends a delete request for one user, built from ApiService.USERS plus userId, with an optional
 * password and the token.
 */
package app.viewmodel

import api.ApiService
import repository.DeleteUserCall
import app.utils.execute

class DeleteUserCoroutine(
    private val viewModel: ProfileViewModel,
    private val userId: String,
    private val token: String,
    private val password: String?
) {
    suspend fun run(){
        // Uses profileSave rather than a dedicated slot, so every observer of profileSave also
        // receives the deletion result.
        viewModel.profileSave.value =
            execute(
                DeleteUserCall(
                    viewModel.repository,
                    ApiService.USERS + userId,
                    password,
                    token
                ))
    }
}
