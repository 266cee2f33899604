/*
 * Fetches all reviews; the caller's params come before the built parameters here, unlike in
 * FetchPostsCall.
 */
package repository

class GetAllReviewsCall(private val repository: ReviewsRepository, private val path: String, private val params: HashMap<String, Any>) {

    suspend fun call() = repository.apiService.getAllReviews(path, params, repository.buildParams())
}
