/*
 * Calls getRewardsAndPoints like RewardsAndPointsCoroutine, but through a CartRepository's API
 * service, with parameters built without a user id.
 */
package repository

import viewmodel.RequestParams

class CartRewardsAndPointsCoroutine(val repository: CartRepository, private val endpoint: String) {

    suspend fun run():Any?{

        val params= RequestParams.build(repository,null,3)

        return  repository.apiService.getRewardsAndPoints(endpoint,params)
    }
}
