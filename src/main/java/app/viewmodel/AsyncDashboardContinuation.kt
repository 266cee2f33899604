/*
 * Fetches the dashboard for a locale and, only on success, saves it into the shared ApiData
 * instance, creating that instance when absent.
 */
package app.viewmodel

import app.common.Resource
import app.rosanas.android.network.ApiData

internal suspend fun DefaultErrorViewModel.asyncDashboardContinuation(locale: String) {
    val result = repository.getAsyncDashboard(locale)
    if (result is Resource.Success) {
        if (ApiData.instance == null) {
            ApiData.instance = ApiData()
        }
        ApiData.instance!!.setDashboardData(context, result.value)
    }
}
