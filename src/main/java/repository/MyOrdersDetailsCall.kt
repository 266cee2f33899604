/*
 * Forwards the endpoint, query parameters built from the token, and the unchanged body map to
 * getOrderDetails.
 */
package repository

import java.util.HashMap

suspend fun MyOrdersRepository.MyOrdersDetailsCall(
  endpoint: String,
  token: String,
  body: HashMap<String, Any>
) = apiService.getOrderDetails(endpoint, buildQueryParams(token), body)
