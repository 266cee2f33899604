/*
 * Stores the settings response for a locale in settings.
 */
package app.viewmodel

internal suspend fun SplashViewModel.splashSettingsContinuation(locale: String) {
    settings.value = repository.getSettings(locale)
}
