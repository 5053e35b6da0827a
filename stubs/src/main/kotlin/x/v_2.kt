// Stands for ColumnKt: a = columnMeasurePolicy(verticalArrangement, horizontalAlignment).
package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object v_2 {
    @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, c: Composer, changed: Int): MeasurePolicy =
        compose.bridge.Calls.st("androidx.compose.foundation.layout.ColumnKt", "columnMeasurePolicy", arrangement, alignment, c, changed) as MeasurePolicy
}
