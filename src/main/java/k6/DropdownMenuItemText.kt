package k6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Lambda

class DropdownMenuItemText(val text: String) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override operator fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only text is passed; all other parameters use defaults.
            (@Composable { Text(text) } as ComposableLambda).invoke(composer, changed and 1)
        }
    }
}
