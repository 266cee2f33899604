/*
 * Declares the shop server's HTTP calls, and Retrofit builds their implementation in create. Most
 * methods take the endpoint as a @Url string, which Retrofit resolves against the base URL, plus a
 * params map that is sent as query parameters. POST methods also send a body, which the Gson
 * converter writes as JSON. Every method is suspend: a 2xx response is parsed into the return
 * type, and any other status throws retrofit2.HttpException, which execute turns into
 * Resource.Failure when the call goes through it. Methods that return JsonElement leave the JSON
 * unparsed for the caller.
 */
package api

import android.content.Context
import app.rosanas.android.R
import app.rosanas.android.network.models.asyncDashboard.AsyncDashboard
import app.rosanas.android.network.models.authCookies.AuthCookiesData
import app.rosanas.android.network.models.cart.VerifyCartItems
import app.rosanas.android.network.models.changePassword.ChangePasswordData
import app.rosanas.android.network.models.checkoutFields.CheckoutFieldData
import app.rosanas.android.network.models.countries.CountryData
import app.rosanas.android.network.models.customApi.pages.CustomPageList
import app.rosanas.android.network.models.customMenu.CustomMenu
import app.rosanas.android.network.models.defaultData.DefaultData
import app.rosanas.android.network.models.initData.InitData
import app.rosanas.android.network.models.login.LoginData
import app.rosanas.android.network.models.pageDetailResponse.PageDetailResponse
import app.rosanas.android.network.models.pagesData.PagesData
import app.rosanas.android.network.models.postDetailResponse.PostDetailResponse
import app.rosanas.android.network.models.rewards.EffectiveRewardsDiscountModel
import app.rosanas.android.network.models.settings.SettingsData
import app.rosanas.android.network.models.shipping.ShippingMethodModel
import app.rosanas.android.network.models.userProfile.UserProfileData
import app.rosanas.android.network.models.wishlist.AddWishList
import com.google.gson.JsonElement
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The shop's server. A String first argument is the endpoint, relative to the base URL; params are
 * the shared query params that RequestParams builds.
 */
interface ApiService {

    /**
     * The url comes from the caller, such as one of the companion's path constants. A path with no
     * leading slash is appended to the base URL's path, while one that starts with / replaces that
     * path.
     */
    @GET
    suspend fun getAppSettings(@Url url: String, @QueryMap params: HashMap<String, Any>): SettingsData

    @GET
    suspend fun initData(@Url url: String, @QueryMap params: HashMap<String, Any>): InitData

    @GET
    suspend fun getDefaultData(@Url url: String, @QueryMap params: HashMap<String, Any>): DefaultData

    @GET
    suspend fun getAsyncDashboard(@Url url: String, @QueryMap params: HashMap<String, Any>): AsyncDashboard

    /**
     * menu_id is appended after the entries of params, so if params also holds menu_id, both
     * values are sent.
     */
    @GET
    suspend fun getMenuData(
        @Url url: String, @QueryMap params: HashMap<String, Any>, @Query("menu_id") menuId: String
    ): CustomMenu

    /**
     * The path is fixed by the APPS constant rather than passed in, so only the query params and
     * the JSON body vary.
     */
    @POST(APPS)
    suspend fun fetchApps(@QueryMap params: HashMap<String, Any>, @Body body: HashMap<String, Any>): JsonElement

    @POST(LOGOUT)
    suspend fun logout(@QueryMap params: HashMap<String, Any>): JsonElement

    /**
     * The body map is String to String, so every field goes out as a JSON string.
     */
    @POST
    suspend fun userLogin(
        @Url url: String, @QueryMap params: HashMap<String, Any>, @Body paramsMap: HashMap<String, String>
    ): LoginData

    @POST
    suspend fun verifyUser(
        @Url url: String, @QueryMap params: HashMap<String, Any>, @Body body: HashMap<String, String>
    ): JsonElement

    @POST
    suspend fun forgotPassword(
        @Url path: String, @QueryMap params: HashMap<String, Any>, @Body body: HashMap<String, String>
    ): JsonElement

    /**
     * Unlike userLogin, the body values may be any type, and Gson writes numbers and booleans as
     * JSON numbers and booleans.
     */
    @POST
    suspend fun registerUser(
        @Url endpoint: String, @QueryMap params: HashMap<String, Any>, @Body userFields: HashMap<String, Any>
    ): LoginData

    @GET
    suspend fun getUserAuthCookies(@Url endpoint: String, @QueryMap params: HashMap<String, Any>): AuthCookiesData

    @GET
    suspend fun getUserProfile(@Url path: String, @QueryMap params: HashMap<String, Any>): UserProfileData

    /**
     * Path and body are nullable only at the Kotlin level. Retrofit throws when either is null at
     * call time, so a null reaches the caller as an exception.
     */
    @POST
    suspend fun update(
        @Url path: String?, @QueryMap params: HashMap<String, Any>, @Body body: HashMap<String, Any>?
    ): UserProfileData

    @POST
    suspend fun editUserProfile(
        @Url endpoint: String, @QueryMap params: HashMap<String, Any>, @Body profileFields: HashMap<String, Any>
    ): UserProfileData

    @POST
    suspend fun updateShippingDetails(
        @Url url: String, @QueryMap params: HashMap<String, Any>, @Body details: HashMap<String, Any>
    ): JsonElement

    @POST
    suspend fun changePassword(
        @Url endpoint: String, @QueryMap params: HashMap<String, Any>, @Body passwordFields: HashMap<String, String>
    ): ChangePasswordData

    /**
     * This is a DELETE with no body, so path alone names what is removed; the reply is parsed as a
     * UserProfileData.
     */
    @DELETE
    suspend fun deleteUser(@Url path: String, @QueryMap params: HashMap<String, Any>): UserProfileData

    @GET
    suspend fun getAllCountries(@Url endpoint: String, @QueryMap params: HashMap<String, Any>): CountryData

    @GET
    suspend fun getCheckoutFields(@Url path: String, @QueryMap params: HashMap<String, Any>): CheckoutFieldData

    @GET
    suspend fun getAllCategories(@Url endpoint: String, @QueryMap params: HashMap<String, Any>): JsonElement

    @GET("products/{productId}")
    suspend fun getProductDetails(@Path("productId") productId: String, @QueryMap params: HashMap<String, Any>): JsonElement

    @GET("products/{productId}/variations")
    suspend fun getProductVariations(
        @Path("productId") productId: String, @QueryMap params: HashMap<String, Any>
    ): JsonElement

    @GET("products/{productId}/related")
    suspend fun getRelatedProducts(@Path("productId") productId: String, @QueryMap params: HashMap<String, Any>): JsonElement

    /**
     * Both maps are appended as query parameters, query first, so a key found in both is sent
     * twice.
     */
    @GET("products/{productId}/reviews")
    suspend fun getProductReviews(
        @Path("productId") productId: String,
        @QueryMap query: HashMap<String, Any>?,
        @QueryMap params: HashMap<String, Any>
    ): JsonElement

    /**
     * The listing criteria travel in the JSON body here, not in the query string.
     */
    @POST
    suspend fun getNewProducts(
        @Url endpoint: String, @QueryMap params: HashMap<String, Any>, @Body body: HashMap<String, Any>
    ): JsonElement

    @GET
    suspend fun getFilterList(@Url endpoint: String, @QueryMap params: HashMap<String, Any>): JsonElement

    @POST
    suspend fun fetchCustomSearchData(
        @Url url: String, @QueryMap params: HashMap<String, Any>, @Body body: HashMap<String, Any>
    ): JsonElement

    @GET
    suspend fun getAllReviews(
        @Url path: String, @QueryMap query: HashMap<String, Any>, @QueryMap params: HashMap<String, Any>
    ): JsonElement

    @POST
    suspend fun submitReview(
        @Url endpoint: String, @Body body: HashMap<String, Any>, @QueryMap params: HashMap<String, Any>
    ): JsonElement

    /**
     * Each ratings entry becomes a query parameter through toString; for example, a value of 5 is
     * sent as "5".
     */
    @GET
    suspend fun getReviewRating(
        @Url endpoint: String, @QueryMap ratings: HashMap<String, Int>, @QueryMap params: HashMap<String, Any>
    ): JsonElement

    /**
     * Add and remove send the same kind of body and differ only in the endpoint, which is built on
     * WISHLIST_ADD or WISHLIST_REMOVE.
     */
    @POST
    suspend fun addWishList(
        @Url url: String, @QueryMap params: HashMap<String, Any>, @Body wishList: AddWishList
    ): JsonElement

    @POST
    suspend fun removeFromWishList(
        @Url url: String, @QueryMap params: HashMap<String, Any>, @Body wishList: AddWishList
    ): JsonElement

    /**
     * The path is fixed at CART_VERIFY. user_id is added before the entries of params, and Gson
     * writes the items map as a JSON object.
     */
    @POST(CART_VERIFY)
    suspend fun verifyCartItems(
        @Body items: VerifyCartItems, @Query("user_id") userId: String, @QueryMap params: HashMap<String, Any>
    ): JsonElement

    @GET
    suspend fun checkCoupon(@Url path: String, @QueryMap params: HashMap<String, Any>): JsonElement

    @GET
    suspend fun getRewardsAndPoints(@Url endpoint: String, @QueryMap params: HashMap<String, Any>): JsonElement

    /**
     * Gson writes the typed model from its fields; for example, points 100 and total 25.5 become
     * {"points":100,"total":25.5}.
     */
    @POST
    suspend fun getEffectiveDiscount(
        @Url endpoint: String, @QueryMap params: HashMap<String, Any>, @Body model: EffectiveRewardsDiscountModel
    ): JsonElement

    @POST
    suspend fun getShippingMethods(
        @Url url: String, @QueryMap params: HashMap<String, Any>, @Body shippingMethodModel: ShippingMethodModel
    ): JsonElement

    @GET
    suspend fun getPaymentMethods(@Url path: String, @QueryMap params: HashMap<String, Any>): JsonElement

    @POST
    suspend fun createOrder(
        @Url endpoint: String, @QueryMap params: HashMap<String, Any>, @Body orderFields: HashMap<String, Any>
    ): JsonElement

    /**
     * The body is a GetOrderDetails or the caller's map.
     */
    @POST
    suspend fun getOrderDetails(@Url path: String, @QueryMap params: HashMap<String, Any>, @Body body: Any): JsonElement

    @GET
    suspend fun getAllBlogCategories(@Url url: String, @QueryMap params: HashMap<String, Any>): JsonElement

    @GET
    suspend fun getCustomPageCategories(@Url url: String, @QueryMap params: HashMap<String, Any>): CustomPageList

    @GET
    suspend fun getCustomPageList(@Url url: String, @QueryMap params: HashMap<String, Any>): JsonElement

    @GET
    suspend fun getPaginatedPages(
        @Url endpoint: String, @QueryMap params: HashMap<String, Any>, @QueryMap query: HashMap<String, Any>
    ): PagesData

    /**
     * query is typed Map<String, String> here, unlike its neighbours' HashMap<String, Any>, so
     * only string values fit.
     */
    @GET
    suspend fun getPageDetails(
        @Url endpoint: String, @QueryMap params: HashMap<String, Any>, @QueryMap query: Map<String, String>
    ): PageDetailResponse

    @GET
    suspend fun getPostDetails(
        @Url endpoint: String, @QueryMap params: HashMap<String, Any>, @QueryMap query: HashMap<String, Any>
    ): PostDetailResponse

    @GET
    suspend fun getRelatedPosts(
        @Url endpoint: String, @QueryMap params: HashMap<String, Any>, @QueryMap query: HashMap<String, Any>
    ): JsonElement

    @GET
    suspend fun fetchPosts(
        @Url path: String, @QueryMap params: HashMap<String, Any>, @QueryMap query: HashMap<String, Any>
    ): JsonElement

    /**
     * Returns raw JSON for any endpoint the caller names, with no model attached.
     */
    @GET
    suspend fun getCustomApiData(@Url endpoint: String, @QueryMap params: HashMap<String, Any>): JsonElement

    /**
     * create builds a new Retrofit, with its own default HTTP client, on every call. MainActivity
     * calls it once per onCreate, and fragments reuse that instance through
     * MainActivity.apiService. Retrofit's baseUrl throws if the base URL has a path that does not
     * end in /.
     */
    companion object {
        /**
         * These are paths relative to the base URL, written without a leading slash.
         */
        const val SETTINGS = "settings"
        const val INIT_DATA = "init_data"
        const val DEFAULT_DATA = "default_data"
        const val ASYNC_DASHBOARD = "async_dashboard"
        const val MENUS = "menus"
        const val APPS = "apps"
        const val LOGOUT = "logout"
        const val REGISTER = "register"
        /**
         * Names that end in / are prefixes for an id; for example, SaveProfileCoroutine turns
         * USERS plus "42" into users/42.
         */
        const val USERS = "users/"
        const val COUNTRIES = "countries/"
        const val CHECKOUT_FIELDS = "checkout_fields/"
        const val FILTERS = "filters"
        const val SEARCH = "search"
        const val WISHLIST_ADD = "wishlist/add/"
        const val WISHLIST_REMOVE = "wishlist/remove/"
        const val CART_VERIFY = "cart/verify"
        const val PAYMENT_METHODS = "payment_methods"
        const val ORDERS = "orders/"
        const val CUSTOM_PAGE_CATEGORIES = "custom_pages/categories"
        const val PAGES = "pages"
        const val POSTS = "posts"

        /**
         * Builds the service on the base URL that the base_url setting names.
         */
        fun create(context: Context): ApiService = Retrofit.Builder()
            .baseUrl(context.getString(R.string.base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
