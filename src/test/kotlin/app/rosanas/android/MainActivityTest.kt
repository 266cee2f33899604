/*
 * Drives MainActivity under Robolectric and reads its Compose screen through the semantics trees
 * of every view root created, since the dashboard and its popups sit in separate roots. start
 * records roots before building the activity, pauses the Choreographer and waits for the Shop
 * text. tapLogout clicks the Log out node and returns the AlertDialog of the BottomSheet it opens.
 * The single test checks the dashboard texts, that cancelling the sheet leaves them unchanged, and
 * that confirming replaces the account entries with Guest.
 */
package app.rosanas.android

import android.app.AlertDialog
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.StubTest
import k6.BottomSheet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

class MainActivityTest : StubTest() {
    private val roots = mutableListOf<ViewRootForTest>()
    private val dashboard = listOf("My account", "Log out", "Color", "Size", "Material", "Home", "Shop")

    /**
     * The walk is depth-first with each parent before its children, so texts() keeps the order the
     * dashboard list is asserted in.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    private fun nodes() = roots.flatMap { it.semanticsOwner.rootSemanticsNode.all() }
    private fun texts() = nodes().flatMap { it.texts() }

    private fun start(): MainActivity {
        // The callback is set before setup so that no root created while the activity starts is
        // missed.
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        // Frames only as the clock advances: the menu's popup asks for them without end.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { "Shop" in texts() }
        return activity
    }

    private fun MainActivity.tapLogout(): AlertDialog {
        // It takes only a node that both carries OnClick and shows the Log out text; first throws
        // if no node matches.
        nodes().first { SemanticsActions.OnClick in it.config && "Log out" in it.texts() }.config[SemanticsActions.OnClick].action!!()
        idleUntil { supportFragmentManager.fragments.any { it is BottomSheet } }
        val sheet = supportFragmentManager.fragments.filterIsInstance<BottomSheet>().single()
        // The sheet's bottom_sheet_screen argument names which screen it shows, and this test
        // accepts only the logout one.
        assertEquals("logout", sheet.requireArguments().getString("bottom_sheet_screen"))
        return sheet.dialog as AlertDialog
    }

    /**
     * The README's start command runs this, and it prints what the dashboard shows. One test only:
     * Compose keeps the first test's Choreographer, which Robolectric resets for the next test.
     */
    @Test
    fun startShowsTheDashboardWhoseLogoutAsksFirst() {
        val activity = start()
        println("The dashboard shows: ${texts()}")
        assertEquals(dashboard, texts())

        activity.tapLogout().getButton(BUTTON_NEGATIVE).performClick()
        idleUntil { activity.supportFragmentManager.fragments.none { it is BottomSheet } }
        assertEquals(dashboard, texts())

        activity.tapLogout().getButton(BUTTON_POSITIVE).performClick()
        // The texts change only after the confirm's work completes, so the test waits for Guest
        // before checking the whole list.
        idleUntil { "Guest" in texts() }
        assertEquals(listOf("Guest", "Color", "Size", "Material", "Home", "Shop"), texts())
    }
}
