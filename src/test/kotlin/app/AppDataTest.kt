/*
 * Checks the startup data loads: splash data for each locale, the error screen's retry that
 * refills ApiData, and menus loaded by handle. In each case an unknown locale or handle gives 404.
 */
package app

import api.ApiService
import app.rosanas.android.network.ApiData
import app.rosanas.android.network.models.asyncDashboard.AsyncDashboard
import app.rosanas.android.network.models.settings.SettingsData
import app.viewmodel.*
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import repository.*

class AppDataTest : StubTest() {

    @Test
    fun splashLoadsTheDataOfItsLocale(): Unit = runBlocking {
        val viewModel = SplashViewModel(SplashRepository(api), app)
        // Each call uses its own locale, so settings come from es (EUR) while init data and
        // default data come from en.
        viewModel.splashSettingsContinuation("es")
        viewModel.splashInitDataContinuation("en")
        viewModel.splashDefaultDataV2Continuation("en")
        assertEquals("EUR", ok(viewModel.settings.value).currency)
        assertEquals(3, ok(viewModel.initData.value).products)
        assertEquals(listOf("Shoes", "Bags"), ok(viewModel.defaultDataV2.value).categories)
        // The async dashboard can also be fetched through the splash repository, here with three
        // named attributes.
        val dashboard = asyncDashboardContinuation(viewModel.repository, "${ApiService.ASYNC_DASHBOARD}?locale=en")
        assertEquals(listOf("Color", "Size", "Material"), (dashboard as AsyncDashboard).attributes.map { it.name })

        // An unknown locale replaces the earlier settings with a 404 result.
        viewModel.splashSettingsContinuation("xx")
        assertEquals(404, code(viewModel.settings.value))
    }

    @Test
    fun errorScreenRetryFillsApiDataAndAFailureLeavesIt(): Unit = runBlocking {
        // ApiData.instance is shared static state, so it is cleared first to keep results from
        // other tests out.
        ApiData.instance = null
        val viewModel = DefaultErrorViewModel(DefaultErrorRepository(api), app)
        viewModel.asyncDashboardContinuation("en")
        val data = ApiData.instance!!.dashboardData!!
        assertEquals(3, data.attributes.size)
        viewModel.asyncDashboardContinuation("xx")
        // A failed retry must not replace the stored dashboard; assertSame checks that it is the
        // very same object.
        assertSame(data, ApiData.instance!!.dashboardData)

        // Settings for en are in USD, unlike the EUR returned for es in the splash test.
        val settings = errorAppSettingsContinuation(viewModel.repository, "${ApiService.SETTINGS}?locale=en")
        assertEquals("USD", (settings as SettingsData).currency)
        assertEquals("es", viewModel.repository.DefaultErrorDefaultDataCall("${ApiService.DEFAULT_DATA}?locale=es").locale)
    }

    @Test
    fun menusLoadByHandle(): Unit = runBlocking {
        val viewModel = MenuViewModel(MenuRepository(api))
        // The primary and secondary menus load into separate LiveData, so the unknown handle below
        // marks only secondaryMenu with 404.
        viewModel.menuPrimaryDataContinuation("primary", "en")
        viewModel.menuSecondaryDataContinuation("footer", "en")
        assertEquals(listOf("Home", "Shop"), ok(viewModel.primaryMenu.value).items.map { it.title })
        assertEquals(listOf("Contact"), ok(viewModel.secondaryMenu.value).items.map { it.title })

        viewModel.menuSecondaryDataContinuation("sidebar", "en")
        assertEquals(404, code(viewModel.secondaryMenu.value))
    }
}
