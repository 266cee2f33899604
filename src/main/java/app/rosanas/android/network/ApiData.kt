/*
 * Holds the dashboard data in memory, and writes go only through setDashboardData.
 */
package app.rosanas.android.network

import android.content.Context
import app.rosanas.android.network.models.asyncDashboard.AsyncDashboard

/**
 * Keeps the data the dashboard screen shows; [instance] is the one the app shares.
 */
class ApiData {
    var dashboardData: AsyncDashboard? = null
        private set

    fun setDashboardData(context: Context, data: AsyncDashboard) {
        dashboardData = data
    }

    companion object {
        /**
         * Stays null until something assigns it, and DashboardFragment then shows no attributes.
         */
        var instance: ApiData? = null
    }
}
