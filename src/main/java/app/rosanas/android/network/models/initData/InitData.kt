package app.rosanas.android.network.models.initData

/**
 * The data the app starts with: how many products the shop has.
 */
data class InitData(val locale: String, val products: Int)
