/*
 * Holds custom page lists as LiveData, plus a paged stream of 10-item pages whose sources are
 * built from the mutable language, params and listener fields. Set listener before the state flow
 * is collected, because the lateinit field is read when the first paging source is created.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.common.Resource
import app.rosanas.android.network.models.customApi.pages.CustomPageList
import app.rosanas.android.network.models.pagesData.PagesData
import repository.CustomPageRepository

class CustomPageViewModel(
    val repository: CustomPageRepository
) : ViewModel() {

    lateinit var listener: CustomPageListener

    val pageList = MutableLiveData<Resource<CustomPageList>>()
    val pagesData = MutableLiveData<Resource<PagesData>>()

    var language = ""
    val params = HashMap<String, Any>()

    // Each new paging source reads the current language, params and listener.
    val state = Pager(PagingConfig(pageSize = 10)) {
        CustomPageState(repository, language, params, listener)
    }.flow.cachedIn(viewModelScope)
}
