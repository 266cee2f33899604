/*
 * Builds headers, then requests menu data at url for the given menuId.
 */
package repository

suspend fun menuDataContinuation(menuRepository: MenuRepository, url: String, menuId: String): Any?{
val headers = menuRepository.buildHeaders()
return menuRepository.apiService.getMenuData(url, headers, menuId)}
