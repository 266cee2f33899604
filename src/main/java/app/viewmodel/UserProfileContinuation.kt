/*
 * Fetches the profile for a token and locale into userProfile.
 */
package app.viewmodel

internal suspend fun ProductListViewModel.userProfileContinuation(token: String, locale: String) {
    userProfile.value = repository.getUserProfile(token, locale)
}
