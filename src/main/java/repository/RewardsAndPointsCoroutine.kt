/*
 * Fetches rewards and points through RewardsRepository's API service, with request parameters
 * built without a user id.
 */
package repository

import viewmodel.RequestParams

class RewardsAndPointsCoroutine(val repository: RewardsRepository, private val endpoint: String) {

    suspend fun run():Any?{

        val params= RequestParams.build(repository,null,3)

        return  repository.apiService.getRewardsAndPoints(endpoint,params)
    }

}
