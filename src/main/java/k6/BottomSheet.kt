/*
 * Builds the logout confirmation from the fragment's arguments, and any other screen name gets
 * DialogFragment's default dialog.
 */
package k6

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.rosanas.android.R

/**
 * The sheet that its "bottom_sheet_screen" argument names; "logout" asks to confirm, then calls
 * [listener].
 */
class BottomSheet : DialogFragment() {

    /**
     * A plain field, so it is lost when the fragment is recreated and must be set again; while it
     * is null, the logout button only dismisses.
     */
    var listener: (() -> Unit)? = null

    /**
     * requireArguments throws IllegalStateException if the fragment was shown without arguments.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        if (requireArguments().getString("bottom_sheet_screen") == "logout") {
            // Either button dismisses the dialog, and the cancel button has no action of its own.
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.logout_confirm)
                .setPositiveButton(R.string.logout) { _, _ -> listener?.invoke() }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
        } else {
            super.onCreateDialog(savedInstanceState)
        }
}
