/*
 * Loads the filter list for a locale into filterList, replacing its value.
 */
package app.viewmodel

internal suspend fun ProductListViewModel.filterListContinuation(locale: String) {
    filterList.value = repository.getFilterList(locale)
}
