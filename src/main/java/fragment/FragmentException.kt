package fragment

import androidx.fragment.app.Fragment

/**
 * A failure of a fragment operation, with a code that tells which one.
 */
open class FragmentException(val code: Int, val fragment: Fragment, message: String) :
    RuntimeException(message)
