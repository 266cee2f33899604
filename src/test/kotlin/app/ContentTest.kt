/*
 * Covers blog and custom page categories, page and post details, custom API data and search. It
 * also covers the paging view models that load the first page of a list.
 */
package app

import api.ApiService.Companion.CUSTOM_PAGE_CATEGORIES
import api.ApiService.Companion.PAGES
import api.ApiService.Companion.POSTS
import api.ApiService.Companion.SEARCH
import app.rosanas.android.network.models.pagesData.PagesData
import app.utils.execute
import app.viewmodel.*
import com.google.gson.JsonElement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import repository.*

class ContentTest : StubTest() {
    // Collects the title of each object in a JSON array, in order.
    private fun titles(items: Any?) = (items as JsonElement).asJsonArray.map { it.asJsonObject["title"].asString }

    @Test
    fun content(): Unit = runBlocking {
        val category = CategoryRepository(api)
        assertEquals(listOf("news", "tips"), BlogCategoriesFetch(category, "blog_categories").asJsonArray.map { it.asString })
        assertEquals(listOf("info", "help"), CustomPageBlogCategoriesFetch(CustomPageRepository(api), "$CUSTOM_PAGE_CATEGORIES?locale=en").categories)
        val custom = CustomPageViewModel(CustomPageRepository(api))
        // The failure for unknown locale xx is reported on pageList.
        custom.blogCategoriesContinuation("xx")
        assertEquals(404, code(custom.pageList.value))
        assertEquals(listOf("About", "Help", "Terms"), titles(CustomPageListFetch(category, "custom_pages")))
        val perPage = hashMapOf<String, Any>("per_page" to 2, "page" to 1)
        // Paging counts from 0 here. With three pages and per_page 2, page 1 holds only Terms,
        // while leaving page out gives About and Help.
        assertEquals(listOf("Terms"), PaginatedPagesFetch(CustomPageRepository(api), PAGES, perPage).pages.map { it.title })
        assertEquals(listOf("About", "Help"), PageListRepository(api).getPaginatedPages(PAGES, hashMapOf("per_page" to 2)).pages.map { it.title })

        val details = DetailsRepository(api)
        // Page 2 is fetched with the title Help. At the end, unknown page 7 with an empty title
        // gives 404.
        assertEquals("How to order", details.getPageDetails("page", "2", "Help").content)
        assertEquals(listOf("Store opening"), details.getPostDetails(POSTS, hashMapOf("search" to "open")).map { it.title })
        assertEquals(listOf("Store opening"), titles(details.getRelatedPosts("$POSTS/related", hashMapOf("post_id" to 1))))
        // The custom hours endpoint gives a close time of 20:00 here and an open time of 09:00
        // through the web view repository.
        assertEquals("20:00", details.getCustomApiData("custom/hours").asJsonObject["close"].asString)
        assertEquals(listOf("New season", "Store opening"), titles(FetchPostsCall(PostListRepository(api), POSTS, hashMapOf("category" to "news")).call()))
        val webview = WebviewRepository(api)
        assertEquals(listOf("Shoe care"), webview.WebviewPostDetailsCall(POSTS, hashMapOf("search" to "care")).map { it.title })
        assertEquals("09:00", webview.WebviewCustomApiCall("custom/hours").asJsonObject["open"].asString)
        assertEquals(listOf("Tote"), (customSearchDataContinuation(CustomSearchRepository(api), SEARCH, hashMapOf("search" to "to")) as JsonElement)
            .asJsonArray.map { it.asJsonObject["name"].asString })

        assertEquals(404, code(execute { details.getPageDetails("page", "7", "") }))
    }

    @Test
    fun pagePaging() {
        val custom = CustomPageViewModel(CustomPageRepository(api))
        val loaded = mutableListOf<PagesData>()
        // The listener receives each loaded PagesData, so a single first-page load reports exactly
        // once.
        custom.listener = CustomPageListener { loaded += it }
        custom.params["per_page"] = 2
        assertEquals(listOf("About", "Help"), custom.firstPage(custom.state).map { it.title })
        assertEquals(listOf("About", "Help"), loaded.single().pages.map { it.title })

        val posts = PageViewModel(DetailsRepository(api))
        posts.query = "open"
        posts.filters = hashMapOf("category" to "news")
        // The query "open" within category news yields only Store opening.
        assertEquals(listOf("Store opening"), posts.firstPage(posts.uiState).map { it.title })
        val disabled = PageViewModel(DetailsRepository(api))
        // A disabled view model loads nothing and returns an empty list.
        disabled.enabled = false
        assertEquals(emptyList<Any>(), disabled.firstPage(disabled.uiState))
    }
}
