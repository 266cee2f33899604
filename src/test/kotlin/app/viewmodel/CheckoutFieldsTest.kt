package app.viewmodel

import api.ApiService
import app.rosanas.android.network.models.countries.CountryDataItem
import app.rosanas.android.network.models.countries.State
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.FieldEditorRepository

@RunWith(RobolectricTestRunner::class)
class CheckoutFieldsTest {
    private val viewModel = FieldEditorViewModel(FieldEditorRepository(ApiService.create(RuntimeEnvironment.getApplication())))

    @Test
    fun findStatesOfTheSelectedCountry() {
        assertEquals(Pair(null, ""), viewModel.findStates())

        val madrid = State("M", "Madrid")
        val countries = listOf(
            CountryDataItem("US", "United States", arrayListOf(State("CA", "California"))),
            CountryDataItem("ES", "Spain", arrayListOf(madrid)))
        viewModel._countryData = Pair(countries, "Spain")
        assertEquals(Pair(listOf(madrid), "Spain"), viewModel.findStates())

        viewModel._countryData = Pair(countries, "Atlantis")
        assertEquals(Pair(null, "Atlantis"), viewModel.findStates())
    }
}
