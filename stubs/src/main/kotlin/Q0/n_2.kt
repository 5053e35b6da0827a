// Stands for TextUnit: c = getValue.
package Q0

import androidx.compose.ui.unit.TextUnit

object n_2 {
    @JvmStatic fun c(packed: Long): Float = compose.bridge.Calls.st(TextUnit::class.java, "getValue-impl", packed) as Float
}
