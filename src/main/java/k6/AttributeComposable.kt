package k6

import androidx.compose.runtime.Composer
import app.rosanas.android.network.models.asyncDashboard.Attribute
import kotlin.jvm.internal.Lambda

// Restart lambda: re-runs the attribute item composable with the captured arguments.
class AttributeComposable(val section: AttributeSection, val item: Attribute, val changed: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, flags: Int) {
        // Setting the lowest bit of the changed flags makes the restarted item recompose instead
        // of skipping.
        AttributeSection.AttributeItem(section, item, composer, changed or 0x00000001)
    }
}
