/*
 * Gives the error screen its repository and an application context.
 */
package app.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import repository.DefaultErrorRepository

/**
 * Reloads the dashboard data from the error screen.
 */
class DefaultErrorViewModel(
    val repository: DefaultErrorRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * This is the Application context, which outlives every activity, so holding it keeps no
     * activity alive.
     */
    val context: Context
        get() = getApplication()
}
