// Stands for material3 TypographyKt: a = LocalTypography.
package F

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

object W_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmField val a = compose.bridge.Calls.st("androidx.compose.material3.TypographyKt", "getLocalTypography") as ProvidableCompositionLocal<Typography>
}
