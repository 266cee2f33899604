package app.rosanas.android.network.models.customApi.pages

/**
 * The categories of the custom pages.
 */
data class CustomPageList(val categories: List<String>)
