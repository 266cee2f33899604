package repository

import api.ApiService
import viewmodel.RequestParams

/**
 * Loads checkout fields.
 */
class FieldEditorRepository(val api: ApiService) : RequestParams()
