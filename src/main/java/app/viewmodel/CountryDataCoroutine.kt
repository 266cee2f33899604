/*
 * Requests the country data for a country code appended to ApiService.COUNTRIES and stores the
 * Resource result in ProfileViewModel.countries for observers.
 */
package app.viewmodel

import api.ApiService
import repository.GetAllCountriesCall
import app.utils.execute

class CountryDataCoroutine(
    private val viewModel: ProfileViewModel,
    private val countryCode: String
) {
    suspend fun run(){
        viewModel.countries.value = execute(
            GetAllCountriesCall(
                viewModel.repository,
                ApiService.COUNTRIES + countryCode
        ))
    }
}
