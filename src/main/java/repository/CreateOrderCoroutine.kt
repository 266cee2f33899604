/*
 * Forwards orderFields unchanged to apiService.createOrder, with RequestParams built from this
 * repository and authToken.
 */
package repository

import viewmodel.RequestParams

suspend fun PaymentsRepository.createOrder(
    endpoint: String,
    authToken: String,
    orderFields: HashMap<String, Any>
) = apiService.createOrder(
    endpoint, RequestParams.build(repository = this, authToken = authToken), orderFields
)
