/*
 * Requests a password reset, sending the email as a one-entry map under the key "email".
 */
package repository

class ForgotPasswordCall(private val repository: ForgotPasswordRepository, private val path: String, private val email: String) {

    suspend fun call() = repository.api.forgotPassword(path, repository.buildParams(), HashMap<String, String>().also { it.put("email", email) })
}
