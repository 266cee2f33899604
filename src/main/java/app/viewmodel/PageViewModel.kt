/*
 * Holds search settings and the detail results for pages and posts, and builds a paged stream of
 * items from those settings. The query, filters, page number and enabled flag are read each time
 * the Pager creates a new PageDataSource. Changes to these fields therefore take effect only when
 * the current source is invalidated or refreshed.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.common.Resource
import app.paging.PageDataSource
import app.rosanas.android.network.models.pageDetailResponse.PageDetailResponse
import app.rosanas.android.network.models.postDetailResponse.PostDetailResponse
import app.rosanas.android.network.models.postDetailResponse.PostDetailResponseItem
import repository.DetailsRepository

class PageViewModel(
    val repository: DetailsRepository
) : ViewModel() {

    /**
     * Read when a new PageDataSource is created and passed in as its starting value.
     */
    var pageNumber: Int = 0
    var query: String = ""
    var filters: HashMap<String, Any> = hashMapOf()
    var enabled: Boolean = true
    val pageLiveData: MutableLiveData<Resource<PageDetailResponse>> = MutableLiveData()
    val postLiveData: MutableLiveData<Resource<PostDetailResponse>> = MutableLiveData()
    val postItemLiveData: MutableLiveData<Resource<PostDetailResponseItem>> = MutableLiveData()

    /**
     * Loads ten items per page. cachedIn keeps the loaded pages in viewModelScope, so collectors
     * that subscribe again share them instead of reloading.
     */
    internal val uiState = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = {
            PageDataSource(
                repository,
                query,
                filters,
                pageNumber,
                enabled
            )
        }
    ).flow.cachedIn(viewModelScope)
}
