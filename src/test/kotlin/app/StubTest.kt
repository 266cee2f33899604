/*
 * Gives Robolectric tests a running ShopServer at the app's base_url and the app's own ApiService.
 * It also offers helpers that unwrap Resource results and pump the main looper while answers
 * arrive from server threads. Each instance, and so each test, calls ShopServer.start, which
 * reloads the seed and clears the signed-in user but creates the HTTP server only once per
 * process. firstPage feeds a paging flow into a presenter in the view model's scope and waits for
 * the first refresh.
 */
package app

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import api.ApiService
import app.common.Resource
import app.rosanas.android.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.ShopServer

/**
 * Runs against a fresh stub server, through the app's own ApiService on the base_url setting.
 */
@RunWith(RobolectricTestRunner::class)
abstract class StubTest {
    val app = RuntimeEnvironment.getApplication()!!
    /**
     * start runs inside let so the server is listening before ApiService is built, both during
     * field initialisation and ahead of any test body.
     */
    val api = app.getString(R.string.base_url).let { ShopServer.start(it); ApiService.create(app) }

    fun <T> ok(resource: Resource<T>?) = (resource as Resource.Success).value

    fun code(resource: Resource<*>?) = (resource as Resource.Failure).code

    /**
     * Idles the main looper until [done]: answers arrive from other threads.
     */
    fun idleUntil(done: () -> Boolean) {
        // There are 500 rounds, each moving the looper clock 10 ms and sleeping 10 ms of real
        // time, so at least about five seconds pass before giving up.
        repeat(500) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        error("Timed out")
    }

    fun <T : Any> ViewModel.firstPage(flow: Flow<PagingData<T>>): List<T> {
        val presenter = object : PagingDataPresenter<T>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
        }
        viewModelScope.launch { flow.collectLatest { presenter.collectFrom(it) } }
        // A refresh that ends in LoadState.Error never becomes NotLoading, so a failed first page
        // ends in the timeout rather than an empty list.
        idleUntil { presenter.loadStateFlow.value?.refresh is LoadState.NotLoading }
        return presenter.snapshot().items
    }
}
