package app.rosanas.android.network.models.asyncDashboard

/**
 * A product attribute shown on the dashboard.
 */
data class Attribute(val name: String)
