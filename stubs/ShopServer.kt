/*
 * A stand-in for the shop's backend server, which can't be had here: an in-memory store, seeded from
 * seed.json, answers every route that api.ApiService names, at the address that the app's base_url
 * setting gives. The tests and the start run it in-process.
 */
package stubs

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder

object ShopServer {
    private val gson = Gson()
    private var server: HttpServer? = null
    private lateinit var store: JsonObject
    private var signedIn: String? = null

    /**
     * Serves at [baseUrl] from a fresh copy of the seed.
     */
    fun start(baseUrl: String) {
        store = JsonParser.parseString(javaClass.getResource("/seed.json")!!.readText()).asJsonObject
        signedIn = null
        if (server != null) return
        val uri = URI(baseUrl)
        server = HttpServer.create(InetSocketAddress(uri.host, uri.port), 0).apply {
            createContext(uri.path) { handle(it, it.requestURI.path.removePrefix(uri.path)) }
            start()
        }
    }

    private class HttpError(val code: Int, message: String) : Exception(message)

    private fun fail(code: Int, message: String): Nothing = throw HttpError(code, message)

    private fun handle(exchange: HttpExchange, path: String) {
        val (code, answer) = try {
            val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
                val (key, value) = (it.split("=", limit = 2) + "").map { part -> URLDecoder.decode(part, "UTF-8") }
                key to value
            }
            val text = exchange.requestBody.reader().readText()
            val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
            200 to route(exchange.requestMethod, path.split("/"), query, body)
        } catch (e: Exception) {
            (if (e is HttpError) e.code else 400) to obj("error" to e.message)
        }
        val bytes = answer.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun json(value: Any?): JsonElement = gson.toJsonTree(value)

    private fun obj(vararg pairs: Pair<String, Any?>) = json(mapOf(*pairs)).asJsonObject

    private fun JsonObject.s(name: String): String = get(name)?.asString.orEmpty()

    private fun list(name: String) = store[name].asJsonArray.map { it.asJsonObject }

    private fun find(name: String, id: String?) = list(name).find { it.s("id") == id } ?: fail(404, "No $name $id")

    private fun profile(user: JsonObject) = user.deepCopy().apply { remove("password"); remove("wishlist") }

    private fun route(method: String, p: List<String>, q: Map<String, String>, b: JsonObject): JsonElement {
        fun param(name: String) = q[name] ?: b[name]?.asString
        fun page(items: List<JsonObject>): JsonElement {
            val size = param("per_page")?.toInt() ?: 10
            return json(items.drop((param("page")?.toInt() ?: 0) * size).take(size))
        }
        fun locale() = store["locales"].asJsonObject[q["locale"]] ?: fail(404, "No locale ${q["locale"]}")
        fun user() = list("users").find { it.s("id") == q["token"] } ?: fail(401, "Unknown token")
        fun owner(id: String) = find("users", id).also { if (q["token"] != id) fail(403, "Not this user's token") }
        fun reviews(productId: String?) = find("products", productId).let { list("reviews").filter { it.s("product_id") == productId } }
        val products = list("products")
        val users = store["users"].asJsonArray
        return when ("$method ${p[0]}") {
            "GET settings" -> locale()
            "GET init_data" -> locale().let { obj("locale" to q["locale"], "products" to products.size) }
            "GET default_data" -> locale().let { obj("locale" to q["locale"], "categories" to list("categories").map { it["name"] }) }
            "GET async_dashboard" -> locale().let {
                obj("attributes" to products.flatMap { it["attributes"].asJsonObject.keySet() }.distinct().map { mapOf("name" to it) })
            }
            "GET menus" -> obj("items" to (store["menus"].asJsonObject[q["menu_id"]] ?: fail(404, "No menu ${q["menu_id"]}")))
            "POST apps" -> json(list("apps").filter { b["platform"] == null || it["platform"] == b["platform"] })
            "POST logout" -> obj("logged_out" to signedIn).also { signedIn = null }
            "POST login" -> {
                val user = list("users").find { it["username"] == b["username"] || it["email"] == b["username"] }
                    ?: fail(404, "No user ${b["username"]}")
                if (user["password"] != b["password"]) fail(401, "Wrong password")
                signedIn = user.s("username")
                obj("id" to user["id"], "username" to user["username"])
            }
            "POST verify" -> (list("users").find { it["username"] == b["username"] } ?: fail(404, "No user ${b["username"]}"))
                .let { obj("id" to it["id"], "username" to it["username"]) }
            "POST forgot_password" -> (list("users").find { it["email"] == b["email"] } ?: fail(404, "No user with that email"))
                .let { obj("sent_to" to it["email"]) }
            "POST register" -> {
                val email = b.s("email")
                val username = b["username"]?.asString ?: email.substringBefore("@")
                if (email.isBlank() || b.s("password").isBlank()) fail(400, "Email and password are required")
                if (list("users").any { it.s("email") == email || it.s("username") == username }) fail(409, "Already registered")
                val id = ((list("users").maxOfOrNull { it["id"].asInt } ?: 0) + 1).toString()
                users.add(obj("id" to id, "username" to username, "email" to email, "password" to b.s("password"),
                    "first_name" to b.s("first_name"), "billing" to JsonObject(), "shipping" to JsonObject(), "wishlist" to JsonObject()))
                obj("id" to id, "username" to username)
            }
            "GET auth_cookies" -> user().let { obj("cookie" to "${it.s("username")}|${it.s("id")}") }
            "GET users" -> profile(owner(p[1]))
            "POST users" -> {
                val user = owner(p[1])
                when (val section = p.getOrNull(2)) {
                    null -> b.entrySet().forEach { (k, v) -> if (k !in setOf("id", "password", "wishlist")) user.add(k, v) }
                    "billing", "shipping" -> b.entrySet().forEach { (k, v) -> user[section].asJsonObject.add(k, v) }
                    "password" -> {
                        if (user["password"] != b["old_password"]) fail(403, "Wrong password")
                        if (b.s("new_password").isBlank()) fail(400, "The new password is empty")
                        user.add("password", b["new_password"])
                        return obj("message" to "Password changed")
                    }
                    else -> fail(404, "No route $section")
                }
                profile(user)
            }
            "DELETE users" -> owner(p[1]).also {
                if (it.s("password") != q["password"]) fail(403, "Wrong password")
                users.remove(it)
            }.let(::profile)
            "GET countries" -> if (p.getOrNull(1).isNullOrEmpty()) store["countries"] else json(listOf(
                list("countries").find { it.s("code") == p[1] } ?: fail(404, "No country ${p[1]}")))
            "GET checkout_fields" -> obj("fields" to (store["checkout_fields"].asJsonObject[p[1]] ?: fail(404, "No form ${p[1]}")))
            "GET categories" -> json(list("categories").map { c ->
                c.deepCopy().apply { addProperty("count", products.count { it["category"] == c["id"] }) }
            })
            "GET products" -> find("products", p[1]).let { product ->
                when (p.getOrNull(2)) {
                    null -> product
                    "variations" -> product["variations"]
                    "related" -> json(products.filter { it["category"] == product["category"] && it != product })
                    else -> json(reviews(p[1]))
                }
            }
            "POST new_products" -> json(products.sortedByDescending { it["id"].asInt }.take(b["count"]?.asInt ?: 10))
            "GET filters" -> locale().let {
                obj("categories" to list("categories").map { it["name"] },
                    "min_price" to products.minOf { it["price"].asDouble }, "max_price" to products.maxOf { it["price"].asDouble })
            }
            "POST search" -> page(products.filter { it.s("name").contains(param("search").orEmpty(), ignoreCase = true) })
            "GET reviews" -> reviews(q["product_id"]).let { reviews ->
                if (p.getOrNull(1) != "rating") json(reviews)
                else obj("count" to reviews.size, "average" to reviews.sumOf { it["rating"].asDouble } / maxOf(reviews.size, 1))
            }
            "POST reviews" -> {
                reviews(b.s("product_id"))
                if (b["rating"]?.asInt !in 1..5) fail(400, "The rating must be 1 to 5")
                store["reviews"].asJsonArray.add(b)
                b
            }
            "POST wishlist" -> {
                val wishlist = user()["wishlist"].asJsonObject
                find("products", p[2])
                if (p[1] == "remove") wishlist.remove(p[2]) ?: fail(404, "Product ${p[2]} is not in the wish list")
                else if (b["quantity"]?.asInt ?: 0 < 1) fail(400, "The quantity must be at least 1")
                else wishlist.add(p[2], b["quantity"])
                wishlist
            }
            "POST cart" -> find("users", q["user_id"]).let {
                json(b["items"].asJsonObject.entrySet().map { (id, quantity) ->
                    val product = find("products", id)
                    obj("product_id" to id, "quantity" to quantity, "price" to product["price"],
                        "in_stock" to (product["stock"].asInt >= quantity.asInt))
                })
            }
            "GET coupons" -> find("coupons", p[1])
            "GET rewards" -> store["rewards"]
            "POST rewards" -> obj("discount" to minOf(
                b["points"].asInt * store["rewards"].asJsonObject["value_per_point"].asDouble, b["total"].asDouble))
            "POST shipping_methods" -> (list("countries").find { it["code"] == b["country"] } ?: fail(404, "No country ${b["country"]}"))
                .let { country -> json(list("shipping_methods").filter { country["code"] in it["countries"].asJsonArray }) }
            "GET payment_methods" -> user()["billing"].asJsonObject["country"].let { country ->
                json(list("payment_methods").filter { country in it["countries"].asJsonArray })
            }
            "POST orders" -> if (p.getOrNull(1).isNullOrEmpty()) {
                val customer = user()
                val items = b["items"]?.asJsonObject?.takeIf { it.size() > 0 } ?: fail(400, "The order has no items")
                val total = items.entrySet().sumOf { (id, quantity) -> find("products", id)["price"].asDouble * quantity.asInt }
                obj("id" to (list("orders").size + 1).toString(), "customer_id" to customer["id"], "items" to items, "total" to total)
                    .also { store["orders"].asJsonArray.add(it) }
            } else find("orders", p[1]).also {
                if ((q["token"] ?: b.s("customer_id")) != it.s("customer_id")) fail(403, "Not this customer's order")
            }
            "GET pages" -> obj("pages" to page(list("pages")))
            "GET page" -> find("pages", q["page_id"])
            "GET posts" -> if (p.getOrNull(1) == "related") find("posts", q["post_id"]).let { post ->
                json(list("posts").filter { it["category"] == post["category"] && it != post })
            } else page(list("posts").filter {
                it.s("title").contains(param("search").orEmpty(), ignoreCase = true) && (q["category"] ?: it.s("category")) == it.s("category")
            })
            "GET blog_categories" -> json(list("posts").map { it["category"] }.distinct())
            "GET custom_pages" -> if (p.getOrNull(1) == "categories") locale().let {
                obj("categories" to list("pages").map { it["category"] }.distinct())
            } else json(list("pages").map { obj("id" to it["id"], "title" to it["title"]) })
            "GET custom" -> store["custom"].asJsonObject[p[1]] ?: fail(404, "No custom data ${p[1]}")
            else -> fail(404, "No route $method ${p.joinToString("/")}")
        }
    }
}
