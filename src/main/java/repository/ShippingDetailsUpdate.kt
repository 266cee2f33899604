/*
 * Updates shipping details; the user ID feeds header building while the details map is passed
 * separately.
 */
package repository

import viewmodel.RequestParams

suspend fun ShippingDetailsUpdate(
    repository: ShippingRepository,
    url: String,
    userId: String,
    details: HashMap<String, Any>
) = repository.apiService.updateShippingDetails(
    url,
    RequestParams.getHeaders(repository, userId, 2),
    details
)
