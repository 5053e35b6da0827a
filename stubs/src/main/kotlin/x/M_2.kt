// Stands for RowKt: a = rowMeasurePolicy(horizontalArrangement, verticalAlignment).
package x

import androidx.compose.runtime.Composer
import compose.bridge.Wrap

object M_2 {
    @JvmStatic fun a(arrangement: Any, alignment: W.d_2, c: Composer): N_2 =
        N_2(compose.bridge.Calls.st("androidx.compose.foundation.layout.RowKt", "rowMeasurePolicy", Wrap.unwrap(arrangement), alignment.real, c, 0)!!)
}
