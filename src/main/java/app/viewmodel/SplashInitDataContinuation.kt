/*
 * Stores the init data response for a locale in initData.
 */
package app.viewmodel

internal suspend fun SplashViewModel.splashInitDataContinuation(locale: String) {
    initData.value = repository.getInitData(locale)
}
