package app.rosanas.android.network.models.defaultData

/**
 * The default data of a locale: the category names.
 */
data class DefaultData(val locale: String, val categories: List<String>)
