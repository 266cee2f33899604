/*
 * Fetches posts at a path, with built parameters placed before the caller's params map.
 */
package repository

class FetchPostsCall(private val repository: PostListRepository, private val path: String, private val params: HashMap<String, Any>) {

    suspend fun call() = repository.api.fetchPosts(path, repository.buildParams(), params)
}
