package app.rosanas.android.network.models.settings

/**
 * The app settings of a locale.
 */
data class SettingsData(val app_name: String, val currency: String)
