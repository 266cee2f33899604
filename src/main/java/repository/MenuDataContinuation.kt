package repository

/**
 * menuId is passed to getMenuData separately from url and headers.
 */
suspend fun menuDataContinuation(menuRepository: MenuRepository, url: String, menuId: String): Any?{val apiService = menuRepository.apiService
val headers = menuRepository.buildHeaders()
return apiService.getMenuData(url, headers, menuId)}
