/*
 * Builds a FragmentException with code 1, naming the fragment whose target was requested.
 */
package fragment

import androidx.fragment.app.Fragment

class TargetFragmentException(fragment: Fragment) :
    FragmentException(1, fragment, "Attempting to get target fragment from fragment $fragment")
