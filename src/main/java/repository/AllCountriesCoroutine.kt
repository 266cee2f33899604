/*
 * Fetches the country list from the given endpoint through the cart repository's API service,
 * without a user id.
 */
package repository

import viewmodel.RequestParams

class AllCountriesCoroutine(val repository: CartRepository,private val endpoint: String) {

    suspend fun run():Any?{

        val params= RequestParams.build(repository,null,3)
        return  repository.apiService.getAllCountries(endpoint,params)

    }
}
