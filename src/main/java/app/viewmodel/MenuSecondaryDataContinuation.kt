/*
 * Fetches the menu for a handle and locale into secondaryMenu.
 */
package app.viewmodel

internal suspend fun MenuViewModel.menuSecondaryDataContinuation(handle: String, locale: String) {
    secondaryMenu.value = repository.getMenuData(handle, locale)
}
