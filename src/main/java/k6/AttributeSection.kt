/*
 * Draws the dashboard attributes in Compose, calling AttributeItem with the current composer so
 * that each item gets a restart group of its own.
 */
package k6

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.rosanas.android.network.models.asyncDashboard.Attribute

/**
 * The dashboard's attributes, one item each.
 */
class AttributeSection(val attributes: List<Attribute>) {

    @Composable
    fun Content() {
        // Passes the current composer explicitly, because AttributeItem is a plain function and
        // not @Composable.
        attributes.forEach { AttributeItem(this, it, currentComposer, 0) }
    }

    companion object {
        /**
         * Shows the attribute's name in a restart group of its own, which AttributeComposable restarts.
         */
        fun AttributeItem(section: AttributeSection, item: Attribute, composer: Composer, changed: Int) {
            // The group must be ended on every path, as the lines below do, to keep the composer's
            // groups balanced.
            val group = composer.startRestartGroup(0x0a77)
            (@Composable { Text(item.name) } as ComposableLambda).invoke(group, changed and 1)
            // endRestartGroup returns null when the group read no state, and then no scope is
            // registered. Otherwise AttributeComposable becomes the block that the runtime calls
            // to recompose this item alone.
            group.endRestartGroup()?.updateScope(AttributeComposable(section, item, changed))
        }
    }
}
