/*
 * Tests RealViewSizeWaiter on a bare View. measureSize derives a size from layout params and the
 * laid-out size minus padding. awaitSize answers at once when a size is known, or otherwise waits
 * on a pre-draw listener that it removes on success or cancel. Dispatchers.Unconfined runs each
 * async up to its first suspension within the call, and the experimental getCompleted reads the
 * result without waiting.
 */
package viewlayout

import android.view.View
import android.view.ViewGroup.LayoutParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ViewSizeWaiterTest {
    private val view = View(RuntimeEnvironment.getApplication())
    private val waiter = RealViewSizeWaiter(view)

    /**
     * Reads the observer's hidden listener list by reflection to count registrations; a null field
     * counts as none.
     */
    private fun preDrawListeners(): Int =
        ReflectionHelpers.getField<Any?>(view.viewTreeObserver, "mOnPreDrawListeners")
            ?.let { ReflectionHelpers.callInstanceMethod<Int>(it, "size") } ?: 0

    @Test
    fun measureSizeRules() {
        assertNull(waiter.measureSize())

        view.setPadding(16, 10, 16, 10)
        view.layoutParams = LayoutParams(300, LayoutParams.WRAP_CONTENT)
        // A fixed 300 px width minus 16 padding on each side gives 268, and WRAP_CONTENT height
        // stays WrapContent.
        assertEquals(ViewSize(Dimension.Size(268), Dimension.WrapContent), waiter.measureSize())

        view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 200)
        // MATCH_PARENT has no number before the view is laid out, so the answer is null.
        assertNull(waiter.measureSize())
        view.layout(0, 0, 132, 50)
        // The width is the laid-out 132 minus 32 padding, which gives 100; the fixed 200 height
        // minus 20 padding gives 180 and ignores the laid-out 50.
        assertEquals(ViewSize(Dimension.Size(100), Dimension.Size(180)), waiter.measureSize())

        view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // With both sides now MATCH_PARENT, the height is the laid-out 50 minus 20, which gives
        // 30.
        assertEquals(ViewSize(Dimension.Size(100), Dimension.Size(30)), waiter.measureSize())
    }

    @Test
    fun awaitSizeAnswersAtOnceOrAfterPreDrawAndRemovesItsListener() {
        view.layout(0, 0, 40, 20)
        val known = CoroutineScope(Dispatchers.Unconfined).async { waiter.awaitSize() }
        assertEquals(ViewSize(Dimension.Size(40), Dimension.Size(20)), known.getCompleted())
        assertEquals(0, preDrawListeners())

        view.layout(0, 0, 0, 0)
        val later = CoroutineScope(Dispatchers.Unconfined).async { waiter.awaitSize() }
        assertEquals(1, preDrawListeners())
        view.viewTreeObserver.dispatchOnPreDraw()
        assertFalse(later.isCompleted)
        view.layout(0, 0, 60, 30)
        view.viewTreeObserver.dispatchOnPreDraw()
        assertEquals(ViewSize(Dimension.Size(60), Dimension.Size(30)), later.getCompleted())
        assertEquals(0, preDrawListeners())

        view.layout(0, 0, 0, 0)
        val cancelled = CoroutineScope(Dispatchers.Unconfined).async { waiter.awaitSize() }
        assertEquals(1, preDrawListeners())
        cancelled.cancel()
        assertEquals(0, preDrawListeners())
    }
}
