/*
 * Cancellation callback that unregisters a pending pre-draw listener through the waiter when the
 * size-awaiting coroutine is cancelled; the cause is ignored.
 */
package viewlayout

import android.view.ViewTreeObserver

internal class PreDrawCancelHandler(
    private val awaiter: ViewSizeWaiter<*>,
    private val observer: ViewTreeObserver,
    private val listener: ViewTreeObserver.OnPreDrawListener,
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        awaiter.removeListener(observer, listener)
    }
}
