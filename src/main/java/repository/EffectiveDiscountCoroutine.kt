/*
 * Sends the given effective-discount model to the endpoint and returns the service's reply as
 * Any?, so callers must cast it.
 */
package repository

import app.rosanas.android.network.models.rewards.EffectiveRewardsDiscountModel
import viewmodel.RequestParams

class EffectiveDiscountCoroutine(
    val repository: RewardsRepository,
    private val endpoint: String,
    private val model: EffectiveRewardsDiscountModel
) {
    suspend fun run():Any?{

        val params= RequestParams.build(repository,null,3)

        // The model goes after the parameters, following this service method's argument order.
        return  repository.apiService.getEffectiveDiscount(endpoint,params,model)
    }

}
