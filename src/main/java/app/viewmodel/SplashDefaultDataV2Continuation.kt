/*
 * Stores the default data V2 response for a locale in defaultDataV2.
 */
package app.viewmodel

internal suspend fun SplashViewModel.splashDefaultDataV2Continuation(locale: String) {
    defaultDataV2.value = repository.getDefaultDataV2(locale)
}
