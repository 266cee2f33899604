/*
 * Fetches all countries as CountryData through the profile repository's apiService, using built
 * parameters with no key.
 */
package repository

import app.rosanas.android.network.models.countries.CountryData
import app.utils.Call

class GetAllCountriesCall(private val repository: ProfileRepository, private val path: String) : Call<CountryData> {

    override suspend fun call() = repository.apiService.getAllCountries(path, repository.buildParams())
}
