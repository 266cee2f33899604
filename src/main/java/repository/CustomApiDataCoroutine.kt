/*
 * Calls apiService.getCustomApiData on endpoint, with RequestParams built from this repository
 * alone.
 */
package repository

import viewmodel.RequestParams

suspend fun DetailsRepository.getCustomApiData(endpoint: String) = apiService.getCustomApiData(
    endpoint, RequestParams.build(repository = this)
)
