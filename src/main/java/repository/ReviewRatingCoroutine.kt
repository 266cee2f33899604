/*
 * Requests review ratings from the endpoint, sending the given String-to-Int map.
 */
package repository

import viewmodel.RequestParams

class ReviewRatingCoroutine(val repository: ReviewsRepository, private val endpoint: String, private val ratings: HashMap<String, Int>)
{
    suspend fun run():Any?
    {
        val params = RequestParams.build(repository, null, 3)
        // The ratings map comes before params here, unlike the body-after-params order of
        // EffectiveDiscountCoroutine or NewProductsCoroutine.
        return repository.apiService.getReviewRating(endpoint, ratings, params)
    }
}
