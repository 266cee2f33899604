/*
 * Checks FieldEditorViewModel against the seeded server. Fetching checkout fields gives Success
 * for a known form and a 404 Failure for an unknown one. findStates picks out the states of the
 * country named in _countryData.
 */
package app.viewmodel

import app.StubTest
import app.rosanas.android.network.models.countries.CountryDataItem
import app.rosanas.android.network.models.countries.State
import org.junit.Assert.assertEquals
import kotlinx.coroutines.runBlocking
import org.junit.Test
import repository.FieldEditorRepository

class CheckoutFieldsTest : StubTest() {
    private val viewModel = FieldEditorViewModel(FieldEditorRepository(api))

    @Test
    fun checkoutFieldsOfAForm(): Unit = runBlocking {
        CustomFieldsCoroutine(viewModel, "shipping").run()
        assertEquals(listOf("city", "country"), ok(viewModel.checkoutFields.value).fields)
        CustomFieldsCoroutine(viewModel, "gift").run()
        assertEquals(404, code(viewModel.checkoutFields.value))
    }

    @Test
    fun findStatesOfTheSelectedCountry() {
        // With no country data set, findStates gives no states and an empty name.
        assertEquals(Pair(null, ""), viewModel.findStates())

        val madrid = State("M", "Madrid")
        val countries = listOf(
            CountryDataItem("US", "United States", arrayListOf(State("CA", "California"))),
            CountryDataItem("ES", "Spain", arrayListOf(madrid)))
        viewModel._countryData = Pair(countries, "Spain")
        assertEquals(Pair(listOf(madrid), "Spain"), viewModel.findStates())

        // A name that matches no country gives null states but still hands back the name.
        viewModel._countryData = Pair(countries, "Atlantis")
        assertEquals(Pair(null, "Atlantis"), viewModel.findStates())
    }
}
