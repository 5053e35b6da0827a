// Stands for RowKt: a = rowMeasurePolicy(horizontalArrangement, verticalAlignment).
package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object M_2 {
    /**
     * Passes changed as 0; the real call takes the caller's flags.
     */
    @JvmStatic fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, c: Composer): MeasurePolicy =
        compose.bridge.Calls.st("androidx.compose.foundation.layout.RowKt", "rowMeasurePolicy", arrangement, alignment, c, 0) as MeasurePolicy
}
