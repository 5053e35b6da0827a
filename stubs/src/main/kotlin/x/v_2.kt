// Stands for ColumnKt: a = columnMeasurePolicy(verticalArrangement, horizontalAlignment).
package x

import compose.bridge.Wrap

object v_2 {
    @JvmStatic fun a(arrangement: Any, alignment: W.c_2, c: I.s_2, changed: Int): x_2 = try {
        x_2(compose.bridge.Calls.st("androidx.compose.foundation.layout.ColumnKt", "columnMeasurePolicy", Wrap.unwrap(arrangement), alignment.real, c.real, changed)!!)
    } finally { c.sync() }
}
