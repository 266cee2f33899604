/*
 * Loads dashboard data from the given endpoint through HomeRepository, with request parameters
 * built without a user id.
 */
package repository

import viewmodel.RequestParams

class HomeDashboardCoroutine(val repository: HomeRepository,val endpoint: String){
    suspend fun run():Any?{

        val params= RequestParams.build(repository,null,3)

        return  repository.apiService.getAsyncDashboard(endpoint,params)
    }

}
