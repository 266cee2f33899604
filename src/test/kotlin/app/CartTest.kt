/*
 * Covers cart checks, coupons, rewards, shipping methods, payments and orders. It compares the
 * JSON results and the failure codes.
 */
package app

import api.ApiService.Companion.COUNTRIES
import api.ApiService.Companion.ORDERS
import app.common.Resource
import app.rosanas.android.network.models.cart.VerifyCartItems
import app.rosanas.android.network.models.order.GetOrderDetails
import app.rosanas.android.network.models.rewards.EffectiveRewardsDiscountModel
import app.rosanas.android.network.models.shipping.ShippingMethodModel
import app.rosanas.android.network.models.userProfile.UserProfileData
import app.utils.execute
import app.viewmodel.*
import com.google.gson.JsonElement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import repository.*

class CartTest : StubTest() {
    // Collects the "id" string of each object in a JSON array, keeping array order.
    private fun ids(methods: JsonElement) = methods.asJsonArray.map { it.asJsonObject["id"].asString }

    @Test
    fun cart(): Unit = runBlocking {
        val cart = CartRepository(api)
        // Quantity 2 of product 1 and quantity 1 of product 2 come back as one in_stock flag per
        // item, in the same order.
        val verified = VerifyCartItemsCoroutine(cart, VerifyCartItems(mapOf("1" to 2, "2" to 1)), "1").run() as JsonElement
        assertEquals(listOf(true, false), verified.asJsonArray.map { it.asJsonObject["in_stock"].asBoolean })
        assertEquals(2, (AllCountriesCoroutine(cart, COUNTRIES).run() as List<*>).size)
        // SAVE10 gives a discount of 10, while coupon FREE below gets 404.
        assertEquals(10, CheckCouponCall(ApplyCouponRepository(api), "coupons/SAVE10").call().asJsonObject["discount"].asInt)
        val rules = CartRewardsAndPointsCoroutine(cart, "rewards").run() as JsonElement
        // The same rewards rules come back through three different repositories.
        assertEquals(rules, RewardsAndPointsCoroutine(RewardsRepository(api), "rewards").run())
        assertEquals(rules, rewardsAndPointsContinuation(ProductDetailsRepository(api), "rewards"))
        // With model values 50 and 80.0, the assertion expects a discount of 5.0.
        val discount = EffectiveDiscountCoroutine(RewardsRepository(api), "rewards/discount", EffectiveRewardsDiscountModel(50, 80.0))
        assertEquals(5.0, (discount.run() as JsonElement).asJsonObject["discount"].asDouble, 1e-9)

        assertEquals(404, code(execute { CheckCouponCall(ApplyCouponRepository(api), "coupons/FREE").call() }))
        // The cart check for unknown user 9 fails with 404.
        assertEquals(404, code(execute { VerifyCartItemsCoroutine(cart, VerifyCartItems(mapOf("1" to 1)), "9").run() }))
    }

    @Test
    fun checkoutAndOrders(): Unit = runBlocking {
        val shipping = ShippingRepository(api)
        // The list of methods depends on the country: ES offers flat and pickup, US only flat.
        assertEquals(listOf("flat", "pickup"), ids(ShippingMethodsFetch(shipping, "shipping_methods", ShippingMethodModel("ES"))))
        assertEquals(listOf("flat"), ids(ShippingMethodsFetch(shipping, "shipping_methods", ShippingMethodModel("US"))))
        val viewModel = PaymentsViewModel(PaymentsRepository(api))
        PaymentMethodsCoroutine(viewModel, "2").run()
        assertEquals(listOf("card"), ids(ok(viewModel.paymentMethodsLiveData.value)))
        val seen = mutableListOf<Resource<UserProfileData>?>()
        // As in the address flow, the profile is delivered first and then reset to null.
        viewModel.userPaymentsLiveData.observeForever { seen += it }
        PaymentProfileCoroutine(viewModel, "2", "2").run()
        assertEquals("Austin", ok(seen[0]).billing["city"])
        assertNull(seen[1])

        // Two of product 1 and one of product 3 total 130.0. The order is then fetched back as
        // order 1 through two separate routes.
        val order = viewModel.repository.createOrder(ORDERS, "1", hashMapOf("items" to mapOf("1" to 2, "3" to 1)))
        assertEquals(130.0, order.asJsonObject["total"].asDouble, 0.0)
        OrderDetailsCoroutine(viewModel, "1", GetOrderDetails("1")).run()
        assertEquals(order, ok(viewModel.orderDetailsLiveData.value))
        assertEquals(order, MyOrdersRepository(api).MyOrdersDetailsCall(ORDERS + "1", "1", hashMapOf()))

        // Asking for order 2 as user 1 is refused with 403, and creating an order with no items is
        // refused with 400.
        OrderDetailsCoroutine(viewModel, "1", GetOrderDetails("2")).run()
        assertEquals(403, code(viewModel.orderDetailsLiveData.value))
        assertEquals(400, code(execute { viewModel.repository.createOrder(ORDERS, "1", hashMapOf("items" to mapOf<String, Int>())) }))
    }
}
