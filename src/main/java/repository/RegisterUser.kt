/*
 * Registers a user by calling AdditionalFieldRepository.registerUser on the REGISTER endpoint, as
 * a Call that yields LoginData.
 */
package repository

import api.ApiService
import app.rosanas.android.network.models.login.LoginData
import app.utils.Call

/**
 * Registers a user under the username, with the other fields as given.
 */
class RegisterUser(
    private val repository: AdditionalFieldRepository,
    private val username: String,
    private val fields: HashMap<String, Any>
) : Call<LoginData> {

    /**
     * The fields are copied first, so the caller's map is never changed, and username overwrites
     * any "username" key already in it.
     */
    override suspend fun call() =
        repository.registerUser(ApiService.REGISTER, HashMap(fields).apply { put("username", username) })
}
