package app.rosanas.android.network.models.asyncDashboard

/**
 * The dashboard data that loads after the splash.
 */
data class AsyncDashboard(val attributes: List<Attribute>)
