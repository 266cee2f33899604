/*
 * Shows a bottom sheet whose arguments mark it as the logout screen, then attaches a listener that
 * receives the captured title state, visibility state and fragment.
 */
package k6

import android.os.Bundle
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class LogoutBottomSheetLauncher(val titleState: MutableState<String>, val visibleState: MutableState<Boolean>, val fragment: DashboardFragment) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        val logoutBottomSheet = BottomSheet()
        val bundle = Bundle()
        bundle.putString("bottom_sheet_screen", "logout")
        logoutBottomSheet.arguments = bundle
        logoutBottomSheet.show(fragment.requireActivity().supportFragmentManager, logoutBottomSheet.tag)
        // The listener is attached only after show is called, so nothing reaches this launcher's
        // states before this line.
        logoutBottomSheet.listener = LogoutActionListener(titleState, visibleState, fragment)
    }
}
