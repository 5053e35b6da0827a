// Stands for BoxKt: d maybeCachedBoxMeasurePolicy, a Box(modifier) without content.
package x

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import compose.bridge.Calls

object n_2 {
    @JvmStatic fun d(alignment: Alignment, propagateMinConstraints: Boolean) =
        t0.F_2(Calls.st("androidx.compose.foundation.layout.BoxKt", "maybeCachedBoxMeasurePolicy", alignment, propagateMinConstraints)!!)
    @JvmStatic fun a(m: W.m_2, c: Composer, changed: Int) {
        Calls.st("androidx.compose.foundation.layout.BoxKt", "Box", m.mod, c, changed)
    }
}
