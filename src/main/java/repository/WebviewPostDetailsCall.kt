/*
 * Passes the endpoint, the argument-less buildQueryParams() result and the body map to
 * getPostDetails.
 */
package repository

import java.util.HashMap

suspend fun WebviewRepository.WebviewPostDetailsCall(
  endpoint: String,
  body: HashMap<String, Any>
) = apiService.getPostDetails(endpoint, buildQueryParams(), body)
