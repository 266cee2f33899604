package app.rosanas.android.network.models.customMenu

/**
 * An item of a menu.
 */
data class CustomMenuItem(val title: String)
