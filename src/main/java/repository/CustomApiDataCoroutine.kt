package repository

import viewmodel.RequestParams

/**
 * RequestParams is built without authToken; the endpoint is passed as given.
 */
suspend fun DetailsRepository.getCustomApiData(endpoint: String) = apiService.customApi(
    endpoint, RequestParams.build(repository = this)
)
