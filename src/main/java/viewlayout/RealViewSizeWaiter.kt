package viewlayout

import android.view.View

/**
 * [ViewSizeWaiter] for the given View.
 */
internal class RealViewSizeWaiter<T : View>(override val view: T) : ViewSizeWaiter<T>
