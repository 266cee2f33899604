/*
 * Exercises product browsing: categories, details, variations, related items, new products,
 * filters, search paging, reviews and the wish list. The same data is reached through several
 * repositories and view models.
 */
package app

import api.ApiService.Companion.WISHLIST_REMOVE
import app.rosanas.android.network.models.asyncDashboard.AsyncDashboard
import app.rosanas.android.network.models.wishlist.AddWishList
import app.utils.execute
import app.viewmodel.*
import com.google.gson.JsonElement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import repository.*

class CatalogTest : StubTest() {
    // Casts the result to JsonElement and collects each object's name, so a result that is not an
    // array fails the test.
    private fun names(products: Any?) = (products as JsonElement).asJsonArray.map { it.asJsonObject["name"].asString }

    @Test
    fun catalog(): Unit = runBlocking {
        val categories = AllCategoriesCoroutine(ProductCategoryRepository(api), "categories").run() as JsonElement
        // Category counts come back in array order, 2 then 1.
        assertEquals(listOf(2, 1), categories.asJsonArray.map { it.asJsonObject["count"].asInt })
        val details = ProductDetailsRepository(api)
        assertEquals("Tote", ProductDetailsFetch(details, "3").asJsonObject["name"].asString)
        assertEquals(2, ProductVariationsFetch(details, "1").asJsonArray.size())
        assertEquals(listOf("Walker"), names(RelatedProductsFetch(details, "1")))
        assertEquals(2, ProductReviewsFetch(details, "1", hashMapOf()).asJsonArray.size())
        // New products with count 2 give Tote then Walker. Count 1 below keeps only Tote, the
        // first in that order.
        assertEquals(listOf("Tote", "Walker"), names(NewProductsCoroutine(details, "new_products", hashMapOf("count" to 2)).run()))
        val list = ProductListRepository(api)
        assertEquals(listOf("Tote"), names(list.ProductNewProductsCall("new_products", "1", hashMapOf("count" to 1))))
        // Filters for en have a min price of 30.0, and the view model's es load is checked for its
        // max price of 50.0.
        assertEquals(30.0, list.ProductFilterListCall("filters?locale=en").asJsonObject["min_price"].asDouble, 0.0)
        val viewModel = ProductListViewModel(list)
        viewModel.filterListContinuation("es")
        assertEquals(50.0, ok(viewModel.filterList.value).asJsonObject["max_price"].asDouble, 0.0)
        val dashboard = HomeDashboardCoroutine(HomeRepository(api), "async_dashboard?locale=en").run() as AsyncDashboard
        assertEquals(3, dashboard.attributes.size)

        // Unknown product 9 gives 404, and so does loading filters for locale xx.
        assertEquals(404, code(execute { ProductDetailsFetch(details, "9") }))
        viewModel.filterListContinuation("xx")
        assertEquals(404, code(viewModel.filterList.value))
    }

    // firstPage is called directly, without runBlocking, and returns the loaded items as a list.
    @Test
    fun productSearchPages() {
        val viewModel = ProductViewModel(CustomSearchRepository(api))
        viewModel.language = "en"
        // Search "er" with per_page 1 returns only Runner, so per_page caps the page size.
        viewModel.params = hashMapOf("search" to "er", "per_page" to 1)
        assertEquals(listOf("Runner"), viewModel.firstPage(viewModel.state).map { it.asJsonObject["name"].asString })

        val none = ProductViewModel(CustomSearchRepository(api))
        // No language is set here. A search with no match returns an empty list, not an error.
        none.params = hashMapOf("search" to "hat")
        assertEquals(emptyList<JsonElement>(), none.firstPage(none.state))
    }

    @Test
    fun reviews(): Unit = runBlocking {
        val repository = ReviewsRepository(api)
        val review = hashMapOf<String, Any>("product_id" to "1", "rating" to 4, "review" to "Comfy", "reviewer" to "eve")
        // The new review is appended after the existing Great and Fine.
        SubmitReviewCoroutine(repository, "reviews", review).run()
        val all = GetAllReviewsCall(repository, "reviews", hashMapOf("product_id" to "1")).call()
        assertEquals(listOf("Great", "Fine", "Comfy"), all.asJsonArray.map { it.asJsonObject["review"].asString })
        // This call passes product_id as the Int 1, while the others use the string "1". The
        // average with the new rating is 4.0.
        val rating = ReviewRatingCoroutine(repository, "reviews/rating", hashMapOf("product_id" to 1)).run() as JsonElement
        assertEquals(4.0, rating.asJsonObject["average"].asDouble, 0.0)

        // The same map is sent again with rating 6, which is rejected with 400.
        review["rating"] = 6
        assertEquals(400, code(execute { SubmitReviewCoroutine(repository, "reviews", review).run() }))
    }

    @Test
    fun wishList(): Unit = runBlocking {
        val details = ProductDetailsRepository(api)
        // Three adds go through three repositories: products 1 and 3 with token "1", and product 2
        // with token "2".
        HomeAddWishListCoroutine(HomeRepository(api), "wishlist/add/1", "1", AddWishList(1)).run()
        addWishListContinuation(ProductListRepository(api), "wishlist/add/3", "1", AddWishList(2))
        ProductDetailsAddWishListCoroutine(details, "wishlist/add/2", "2", AddWishList(1)).run()
        val viewModel = ProductDetailsViewModel(details)
        val added = mutableListOf<Boolean>()
        // The callback gets true on success, and afterwards user 1's list holds products 1, 2 and
        // 3.
        viewModel.wishListContinuation("2", AddWishList(5), "1") { added += it }
        assertEquals(setOf("1", "2", "3"), ok(viewModel.wishList.value).asJsonObject.keySet())
        // AddWishList(0) fails: the callback gets false and wishList holds a 400 result.
        viewModel.wishListContinuation("2", AddWishList(0), "1") { added += it }
        assertEquals(listOf(true, false), added)
        assertEquals(400, code(viewModel.wishList.value))

        HomeRemoveFromWishListCoroutine(HomeRepository(api), "1", WISHLIST_REMOVE + "1", AddWishList(1)).run()
        removeFromWishListContinuation(details, "1", WISHLIST_REMOVE + "3", AddWishList(2))
        // Products 1 and 3 were removed above, so this removal leaves user 1 with an empty list.
        // Repeating it gets 404.
        assertEquals(emptySet<String>(), ProductListRepository(api).removeFromWishList("1", "2", AddWishList(1)).asJsonObject.keySet())
        assertEquals(404, code(execute { ProductListRepository(api).removeFromWishList("1", "2", AddWishList(1)) }))
    }
}
