/*
 * Forwards the endpoint, query parameters built from the token, and the unchanged body map to
 * getNewProducts.
 */
package repository

import java.util.HashMap

suspend fun ProductListRepository.ProductNewProductsCall(
  endpoint: String,
  token: String,
  body: HashMap<String, Any>
) = apiService.getNewProducts(endpoint, buildQueryParams(token), body)
