/*
 * Requests new products from the endpoint, sending the caller's body map with parameters built
 * without a user id.
 */
package repository

import viewmodel.RequestParams

class NewProductsCoroutine(
    val repository: ProductDetailsRepository,
    private val endpoint: String,
    private val body: HashMap<String, Any>
) {

    suspend fun run():Any?{

        val params= RequestParams.build(repository,null,3)

        return  repository.apiService.getNewProducts(endpoint,params,body)
    }

}
