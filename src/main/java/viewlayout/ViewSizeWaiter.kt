package viewlayout

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Helper transforming View size changes into suspending function calls.
 *
 * @see awaitSize for awaiting View size changes.
 *
 * @param T View type.
 */
internal interface ViewSizeWaiter<out T : View> : SizeSource {
    /**
     * The View whose size changes to be measured or waited.
     */
    val view: T

    /**
     * Whether padding pixels should be included in View size.
     */
    val includePadding: Boolean
        get() = true

    /**
     * Measure view size from the layout params or the current size.
     *
     * Return null if neither gives a positive value for a dimension.
     */
    fun measureSize(): ViewSize? {
        // Missing layout params count as MATCH_PARENT. MATCH_PARENT is -1, so subtracting padding
        // never gives a positive value and the laid-out width is used instead. For example, width
        // 300 with 16 + 16 padding gives 268.
        val widthSize = view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
        val widthPadding = if (includePadding) view.paddingLeft + view.paddingRight else 0

        val width = when {
            // WRAP_CONTENT is reported as is, without looking at the current width.
            widthSize == ViewGroup.LayoutParams.WRAP_CONTENT -> Dimension.WrapContent
            else -> {
                val w = widthSize - widthPadding
                when {
                    w > 0 -> Dimension.Size(w)
                    view.width - widthPadding > 0 -> Dimension.Size(view.width - widthPadding)
                    else -> {
                        // Returning here skips the height check; the caller keeps waiting for a
                        // later pre-draw.
                        return null
                    }
                }
            }
        }

        val heightSize = view.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT
        val heightPadding = if (includePadding) view.paddingTop + view.paddingBottom else 0
        val height = when {
            heightSize == ViewGroup.LayoutParams.WRAP_CONTENT -> Dimension.WrapContent
            else -> {
                val h = heightSize - heightPadding
                when {
                    h > 0 -> Dimension.Size(h)
                    view.height - heightPadding > 0 -> Dimension.Size(view.height - heightPadding)
                    else -> {
                        return null
                    }
                }
            }
        }

        return ViewSize(width, height)
    }

    /**
     * Remove an [ViewTreeObserver.OnPreDrawListener] to avoid memory leak.
     * Falls back to the view's current observer once the given one is no longer alive.
     */
    fun removeListener(
        observer: ViewTreeObserver,
        listener: ViewTreeObserver.OnPreDrawListener,
    ) {
        // Removing from an observer that is no longer alive throws IllegalStateException, hence
        // the fallback.
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(listener)
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }

    /**
     * Provide View size information, waiting for a pre-draw pass if it isn't known yet.
     *
     * @return The View size info.
     */
    override suspend fun awaitSize(): ViewSize {
        // When the size is already known, no listener is ever registered.
        val size = measureSize()
        if (size != null) return size

        return suspendCancellableCoroutine { continuation ->
            val observer = view.viewTreeObserver
            val listener = PreDrawListener(this, observer, continuation)
            observer.addOnPreDrawListener(listener)
            // The handler is attached after the listener is added, so any cancellation has a
            // listener to remove.
            continuation.invokeOnCancellation(PreDrawCancelHandler(this, observer, listener))
        }
    }
}
