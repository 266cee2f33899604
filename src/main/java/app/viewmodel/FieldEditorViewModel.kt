/*
 * Holds the checkout-field results and a country list paired with a selected country name.
 * findStates derives that country's states from this pair.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.Resource
import app.rosanas.android.network.models.checkoutFields.CheckoutFieldData
import app.rosanas.android.network.models.countries.CountryDataItem
import app.rosanas.android.network.models.countries.State
import repository.FieldEditorRepository

class FieldEditorViewModel(
    val repository: FieldEditorRepository
) : ViewModel() {

    val checkoutFields: MutableLiveData<Resource<CheckoutFieldData>> = MutableLiveData()
    /**
     * Pairs the full country list with the selected country's name and must be assigned before
     * findStates can return any states.
     */
    lateinit var _countryData: Pair<List<CountryDataItem>, String>
    val states: MutableLiveData<ArrayList<State>> = MutableLiveData()

    /**
     * Finds a country whose name equals the selected name. For example, a list [A, B] with "B"
     * selected yields (B's states, "B"), an unmatched name yields (null, name), and an unassigned
     * pair yields (null, "").
     */
    fun findStates(): Pair<ArrayList<State>?, String> {
        return if (this::_countryData.isInitialized) {
            val selected = _countryData.second
            val countries = _countryData.first.filter { country ->
                country.name == selected
            }
            if (countries.isEmpty()) {
                Pair(null, selected)
            } else {
                // If several countries share the selected name, the states of the first match are
                // used.
                Pair(countries.first().states as ArrayList<State>, selected)
            }
        } else Pair(null, "")
    }
}
