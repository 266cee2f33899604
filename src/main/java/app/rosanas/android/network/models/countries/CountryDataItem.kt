package app.rosanas.android.network.models.countries

/**
 * A country and its states.
 */
data class CountryDataItem(val code: String, val name: String, val states: List<State>)
