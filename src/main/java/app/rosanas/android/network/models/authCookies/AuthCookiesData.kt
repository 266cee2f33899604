package app.rosanas.android.network.models.authCookies

/**
 * The signed-in user's auth cookie.
 */
data class AuthCookiesData(val cookie: String)
