package app.rosanas.android.network.models.countries

/**
 * The countries the shop serves.
 */
class CountryData : ArrayList<CountryDataItem>()
