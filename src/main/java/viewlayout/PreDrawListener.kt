/*
 * Pre-draw callback for a suspended size wait: on each pass it calls measureSize, and once that
 * returns a size it unregisters itself and resumes the continuation.
 */
package viewlayout

import android.view.ViewTreeObserver
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class PreDrawListener(
    private val awaiter: ViewSizeWaiter<*>,
    private val observer: ViewTreeObserver,
    private val continuation: CancellableContinuation<ViewSize>,
) : ViewTreeObserver.OnPreDrawListener {
    private var resumed = false
    override fun onPreDraw(): Boolean {
        awaiter.measureSize()?.let { size ->
            awaiter.removeListener(observer, this)
            // The flag ensures the continuation is resumed at most once.
            if (!resumed) {
                resumed = true
                continuation.resume(size)
            }
        }
        return true
    }
}
