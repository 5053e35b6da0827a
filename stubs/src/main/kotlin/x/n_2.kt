// Stands for BoxKt: d maybeCachedBoxMeasurePolicy.
package x

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import compose.bridge.Calls

object n_2 {
    @JvmStatic fun d(alignment: Alignment, propagateMinConstraints: Boolean) =
        Calls.st("androidx.compose.foundation.layout.BoxKt", "maybeCachedBoxMeasurePolicy", alignment, propagateMinConstraints) as MeasurePolicy
}
