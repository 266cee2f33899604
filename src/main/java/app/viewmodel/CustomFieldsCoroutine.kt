/*
 * Loads the checkout fields for one form, with formId appended to ApiService.CHECKOUT_FIELDS, and
 * publishes the Resource result through FieldEditorViewModel.checkoutFields.
 */
package app.viewmodel

import api.ApiService
import repository.GetCheckoutFieldsCall
import app.utils.execute

class CustomFieldsCoroutine(
    private val viewModel: FieldEditorViewModel,
    private val formId: String
) {
    suspend fun run() {
        viewModel.checkoutFields.value = execute(
            GetCheckoutFieldsCall(
                viewModel.repository,
                ApiService.CHECKOUT_FIELDS + formId
            )
        )
    }
}
