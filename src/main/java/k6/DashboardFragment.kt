/*
 * Shows the dashboard in a ComposeView: a title, a logout button, the attributes from ApiData and
 * a dropdown with the primary menu. onCreate starts the menu load and copies its LiveData results
 * into Compose state. The composition reads the mutableStateOf fields, so assigning them redraws
 * the screen. The ApiService comes from the host MainActivity.
 */
package k6

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.common.Resource
import app.rosanas.android.MainActivity
import app.rosanas.android.R
import app.rosanas.android.network.ApiData
import app.rosanas.android.network.models.customMenu.CustomMenuItem
import app.viewmodel.MenuViewModel
import app.viewmodel.menuPrimaryDataContinuation
import kotlinx.coroutines.launch
import repository.MenuRepository
import viewmodel.ViewModelFactory
import java.util.Locale

/**
 * The dashboard: the account title, the logout action, the dashboard's attributes and the primary
 * menu.
 */
class DashboardFragment : Fragment() {

    /**
     * Public and handed to LogoutBottomSheetLauncher together with visibleState; onCreate sets it
     * to the account string.
     */
    val titleState = mutableStateOf("")
    val visibleState = mutableStateOf(true)
    /**
     * Filled by the primaryMenu observer and empty until a load succeeds.
     */
    private val menuItems = mutableStateOf(emptyList<CustomMenuItem>())
    /**
     * Starts true, so the menu shows open on first composition. Dismissing it or clicking an item
     * sets it to false, and nothing here opens it again.
     */
    private val menuExpanded = mutableStateOf(true)

    /**
     * Works only while the fragment is attached to a MainActivity: requireActivity throws when it
     * is detached, and the cast fails for any other host.
     */
    val apiService get() = (requireActivity() as MainActivity).apiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleState.value = getString(R.string.account)
        val menu = ViewModelProvider(this, ViewModelFactory(MenuRepository(apiService), null))[MenuViewModel::class.java]
        // Any result that is not Success, Failure included, clears the menu to an empty list.
        menu.primaryMenu.observe(this) { menuItems.value = (it as? Resource.Success)?.value?.items.orEmpty() }
        // Loads the menu named primary in the device language, and the observer above picks up the
        // result.
        lifecycleScope.launch { menu.menuPrimaryDataContinuation("primary", Locale.getDefault().language) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                Column {
                    // Reading state values during composition subscribes this content, so
                    // assigning them recomposes it.
                    Text(titleState.value)
                    if (visibleState.value) {
                        Button(LogoutBottomSheetLauncher(titleState, visibleState, this@DashboardFragment)) {
                            Text(stringResource(R.string.logout))
                        }
                    }
                    // dashboardData is a plain field, not Compose state, so a new value shows only
                    // when something else recomposes; a null instance or null data gives no
                    // attributes.
                    AttributeSection(ApiData.instance?.dashboardData?.attributes.orEmpty()).Content()
                    DropdownMenu(menuExpanded.value, { menuExpanded.value = false }) {
                        menuItems.value.forEach {
                            // Clicking any item closes the menu.
                            DropdownMenuItem({ menuExpanded.value = false }, content = DropdownMenuItemText(it.title) as @Composable RowScope.() -> Unit)
                        }
                    }
                }
            }
        }
}
