/*
 * Runs the logout request when invoked as a plain () -> Unit callback, for example from a click.
 * Only a successful result switches the Compose title to the guest string and hides the logout
 * action; any other result leaves both states as they were.
 */
package k6

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import app.common.Resource
import app.rosanas.android.R
import app.utils.execute
import kotlinx.coroutines.launch
import repository.MyAppsRepository
import repository.logoutContinuation

/**
 * Logs out on the server; once it has, the title says so and the logout action hides.
 */
class LogoutActionListener(
    val titleState: MutableState<String>,
    val visibleState: MutableState<Boolean>,
    val fragment: DashboardFragment
) : () -> Unit {

    override fun invoke() {
        // The request runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
        // destroyed before it finishes.
        fragment.lifecycleScope.launch {
            if (execute { logoutContinuation(MyAppsRepository(fragment.apiService)) } is Resource.Success) {
                titleState.value = fragment.getString(R.string.guest)
                visibleState.value = false
            }
        }
    }
}
