package app.rosanas.android.network.models.changePassword

/**
 * The answer to a password change.
 */
data class ChangePasswordData(val message: String)
