/*
 * Fetches checkout field definitions as CheckoutFieldData at the given path, sending only the
 * repository's built parameters with no key.
 */
package repository

import app.rosanas.android.network.models.checkoutFields.CheckoutFieldData
import app.utils.Call

class GetCheckoutFieldsCall(private val repository: FieldEditorRepository, private val path: String) : Call<CheckoutFieldData> {

    override suspend fun call() = repository.api.getCheckoutFields(path, repository.buildParams())
}
