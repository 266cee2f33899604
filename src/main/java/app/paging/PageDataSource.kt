/*
 * Feeds Android Paging with posts fetched through the repository's getPostDetails, one server page
 * per load, starting at pageNumber.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ApiService
import app.rosanas.android.network.models.postDetailResponse.PostDetailResponseItem
import repository.DetailsRepository
import repository.getPostDetails

/**
 * Posts that match the query and filters, by page number from pageNumber; nothing when not enabled.
 */
class PageDataSource(
    private val repository: DetailsRepository,
    private val query: String,
    private val filters: HashMap<String, Any>,
    private val pageNumber: Int,
    private val enabled: Boolean
) : PagingSource<Int, PostDetailResponseItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PostDetailResponseItem> {
        // A disabled source returns one empty page with no keys, so Paging stops at once.
        if (!enabled) return LoadResult.Page(emptyList(), null, null)
        val page = params.key ?: pageNumber
        return try {
            // Works on a copy of filters, so the search and page entries, which override
            // same-named keys, never reach the caller's map.
            val posts = repository.getPostDetails(
                ApiService.POSTS,
                HashMap(filters).apply { put("search", query); put("page", page) })
            // Paging never goes back before pageNumber and stops going forward on an empty page.
            // With pageNumber 1, page 1 gets keys null and 2, and page 3 gets 2 and 4.
            LoadResult.Page(posts, if (page == pageNumber) null else page - 1, if (posts.isEmpty()) null else page + 1)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null means a refresh restarts from pageNumber.
     */
    override fun getRefreshKey(state: PagingState<Int, PostDetailResponseItem>): Int? = null
}
