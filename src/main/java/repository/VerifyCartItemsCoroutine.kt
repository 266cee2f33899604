/*
 * Verifies the given cart items for a user, and unlike its sibling coroutines it takes no
 * endpoint.
 */
package repository

import app.rosanas.android.network.models.cart.VerifyCartItems
import viewmodel.RequestParams

class VerifyCartItemsCoroutine(
    val repository: CartRepository, private val items: VerifyCartItems, private val userId: String) {

    suspend fun run():Any?{

        // The user id is passed to the service directly, not through these parameters, which are
        // built with null.
        val params= RequestParams.build(repository,null,3)

        return  repository.apiService.verifyCartItems(items,userId,params)
    }
}
