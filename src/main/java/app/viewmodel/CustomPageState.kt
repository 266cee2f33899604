/*
 * Pages custom pages for Android Paging and reports each fetched PagesData to the listener.
 */
package app.viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ApiService
import app.rosanas.android.network.models.pageDetailResponse.PageDetailResponse
import repository.CustomPageRepository
import repository.PaginatedPagesFetch

/**
 * Custom pages by page number, from 0, in the language and with the params it is built with.
 */
class CustomPageState(
    private val repository: CustomPageRepository,
    private val language: String,
    private val params: HashMap<String, Any>,
    private val listener: CustomPageListener
) : PagingSource<Int, PageDetailResponse>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PageDetailResponse> {
        // Paging's first load has no key, so it starts at page 0.
        val page = params.key ?: 0
        return try {
            // this.params is the constructor's map, not load's params, and it is copied so the
            // page entry stays out of it. The locale rides in the endpoint string, and Retrofit
            // appends the map's entries after it.
            val data = PaginatedPagesFetch(
                repository,
                "${ApiService.PAGES}?locale=$language",
                HashMap(this.params).apply { put("page", page) })
            // Runs on the loading coroutine before the page is returned, and is skipped when the
            // fetch throws.
            listener.onPagesLoaded(data)
            // Page 0 has no previous key, and an empty result ends forward paging; for example,
            // page 2 gets keys 1 and 3.
            LoadResult.Page(data.pages, if (page == 0) null else page - 1, if (data.pages.isEmpty()) null else page + 1)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null means a refresh restarts at page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, PageDetailResponse>): Int? = null
}
