// Stands for material3 ColorSchemeKt: a = LocalColorScheme (consumed as F.k_2).
package F

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.CompositionLocal

object m_2 {
    @JvmField val a = I.i1(compose.bridge.Calls.st("androidx.compose.material3.ColorSchemeKt", "getLocalColorScheme") as CompositionLocal<*>) { k_2.of(it as ColorScheme) }
}
