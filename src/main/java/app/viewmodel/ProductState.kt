/*
 * Pages search results for Android Paging, with one JSON array element per item.
 */
package app.viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ApiService
import com.google.gson.JsonElement
import repository.CustomSearchRepository
import repository.customSearchDataContinuation

/**
 * Search results by page number, from 0, in the language and with the params it is built with.
 */
class ProductState(
    private val repository: CustomSearchRepository,
    private val language: String,
    private val params: HashMap<String, Any>
) : PagingSource<Int, JsonElement>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, JsonElement> {
        // Paging's first load has no key, so it starts at page 0.
        val page = params.key ?: 0
        return try {
            // The result must be a JSON array, because the cast or asJsonArray throws otherwise
            // and the catch turns that into LoadResult.Error. The page entry goes into a copy of
            // the constructor's map.
            val products = (customSearchDataContinuation(
                repository,
                "${ApiService.SEARCH}?locale=$language",
                HashMap(this.params).apply { put("page", page) }) as JsonElement).asJsonArray.toList()
            // An empty array ends forward paging, and page 0 has no previous key.
            LoadResult.Page(products, if (page == 0) null else page - 1, if (products.isEmpty()) null else page + 1)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null means a refresh restarts at page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, JsonElement>): Int? = null
}
