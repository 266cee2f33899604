package app.rosanas.android.network.models.customMenu

/**
 * A menu and its items.
 */
data class CustomMenu(val items: List<CustomMenuItem>)
