/*
 * Submits the caller's review body map to the endpoint and returns the service's reply as Any?.
 */
package repository

import viewmodel.RequestParams

class SubmitReviewCoroutine(
    val repository: ReviewsRepository,
    private val endpoint: String,
    private val body: HashMap<String, Any>
) {

    suspend fun run():Any?{

        val params= RequestParams.build(repository,null,3)

        // Here the body comes before params, the same order as ReviewRatingCoroutine.
        return  repository.apiService.submitReview(endpoint,body,params)
    }

}
