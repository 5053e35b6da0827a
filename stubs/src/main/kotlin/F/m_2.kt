// Stands for material3 ColorSchemeKt: a = LocalColorScheme.
package F

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

object m_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmField val a = compose.bridge.Calls.st("androidx.compose.material3.ColorSchemeKt", "getLocalColorScheme") as ProvidableCompositionLocal<ColorScheme>
}
