/*
 * Loads blog categories for a locale into pageList, replacing its value.
 */
package app.viewmodel

internal suspend fun CustomPageViewModel.blogCategoriesContinuation(locale: String) {
    pageList.value = repository.getBlogCategories(locale)
}
