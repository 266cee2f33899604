/*
 * Reloads the async dashboard for one locale by appending "?locale=" to the ASYNC_DASHBOARD path
 * and running the call inside execute.
 */
package repository

import api.ApiService
import app.utils.execute
import viewmodel.RequestParams

/**
 * Reloads the app data from the error screen.
 */
class DefaultErrorRepository(val apiService: ApiService) : RequestParams() {

    suspend fun getAsyncDashboard(locale: String) =
        execute { DefaultErrorDashboardCall("${ApiService.ASYNC_DASHBOARD}?locale=$locale") }
}
