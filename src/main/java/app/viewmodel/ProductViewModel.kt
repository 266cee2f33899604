/*
 * Exposes search results as a paged flow of 10-item pages, cached in viewModelScope so collectors
 * share loaded pages; edits to language or params appear only after invalidation.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import repository.CustomSearchRepository

class ProductViewModel(
    private val repository: CustomSearchRepository
) : ViewModel() {

    var language = ""
    var params = HashMap<String, Any>()

    // Each new paging source reads the current language and params.
    val state = Pager(PagingConfig(pageSize = 10)) {
        ProductState(repository, language, params)
    }.flow.cachedIn(viewModelScope)
}
