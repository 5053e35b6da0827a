// Stands for material3 TypographyKt: a = LocalTypography (consumed as F.V_2).
package F

import androidx.compose.material3.Typography
import androidx.compose.runtime.CompositionLocal

object W_2 {
    @JvmField val a = I.i1(compose.bridge.Calls.st("androidx.compose.material3.TypographyKt", "getLocalTypography") as CompositionLocal<*>) { V_2.of(it as Typography) }
}
