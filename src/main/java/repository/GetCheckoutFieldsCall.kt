package repository

class GetCheckoutFieldsCall(private val repository: FieldEditorRepository, private val path: String) {

    /**
     * No key is passed, so the no-argument buildParams() is used.
     */
    suspend fun call() = repository.api.getCheckoutFields(path, repository.buildParams())
}
