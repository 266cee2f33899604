/*
 * Loads one menu by its handle. The locale goes in the query string, the handle is passed on its
 * own, and the result is cast to CustomMenu.
 */
package repository

import api.ApiService
import app.rosanas.android.network.models.customMenu.CustomMenu
import app.utils.execute
import viewmodel.RequestParams

/**
 * Menus by handle.
 */
class MenuRepository(val apiService: ApiService) : RequestParams() {

    suspend fun getMenuData(handle: String, locale: String) =
        execute { menuDataContinuation(this, "${ApiService.MENUS}?locale=$locale", handle) as CustomMenu }
}
