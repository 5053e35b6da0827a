// Stands for ColumnKt: a = columnMeasurePolicy(verticalArrangement, horizontalAlignment).
package x

import androidx.compose.runtime.Composer
import compose.bridge.Wrap

object v_2 {
    @JvmStatic fun a(arrangement: Any, alignment: W.c_2, c: Composer, changed: Int): x_2 =
        x_2(compose.bridge.Calls.st("androidx.compose.foundation.layout.ColumnKt", "columnMeasurePolicy", Wrap.unwrap(arrangement), alignment.real, c, changed)!!)
}
