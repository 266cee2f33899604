/*
 * Builds the shared map of token and password that repositories send with their requests; every
 * builder ends in paramsOf.
 */
package viewmodel

/**
 * Base of every repository: the query params that every request shares. The token is the user's
 * id; callers without one send none.
 */
abstract class RequestParams {

    /**
     * The three token builders return the same map for the same token, while createHeaders always
     * leaves the token out.
     */
    fun buildParams(token: String? = null) = build(this, token)

    fun buildHeaders(token: String? = null) = build(this, token)

    fun buildQueryParams(token: String? = null) = build(this, token)

    fun createHeaders() = build(this)

    companion object {
        /**
         * [defaults] has bit 0 set when the token is left out: callers pass 3 without one, 2 with one.
         */
        fun build(
            repository: RequestParams,
            authToken: String? = null,
            defaults: Int = if (authToken == null) 3 else 2
        ) = paramsOf(null, authToken.takeIf { defaults and 1 == 0 })

        // A defaults value passed in overrides the token rule: defaults 3 with token "abc" gives
        // an empty map, and defaults 2 gives {token=abc}.
        fun getHeaders(repository: RequestParams, token: String?, defaults: Int) = build(repository, token, defaults)

        /**
         * The shared query params: the token, and the password where a call needs it.
         */
        fun paramsOf(password: String?, token: String?) = HashMap<String, Any>().apply {
            // Null values are left out entirely, so no token and no password give an empty map.
            token?.let { put("token", it) }
            password?.let { put("password", it) }
        }
    }
}
