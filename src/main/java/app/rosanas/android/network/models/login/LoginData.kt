package app.rosanas.android.network.models.login

/**
 * A signed-in or registered user; the id is the token later calls send.
 */
data class LoginData(val id: String, val username: String)
