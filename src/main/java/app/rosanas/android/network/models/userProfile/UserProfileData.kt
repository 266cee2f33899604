package app.rosanas.android.network.models.userProfile

/**
 * A user's profile with the billing and shipping addresses.
 */
data class UserProfileData(
    val id: String,
    val username: String,
    val email: String,
    val first_name: String,
    val billing: Map<String, String>,
    val shipping: Map<String, String>
)
