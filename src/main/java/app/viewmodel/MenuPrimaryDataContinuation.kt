/*
 * Fetches the menu for a handle and locale into primaryMenu.
 */
package app.viewmodel

internal suspend fun MenuViewModel.menuPrimaryDataContinuation(handle: String, locale: String) {
    primaryMenu.value = repository.getMenuData(handle, locale)
}
