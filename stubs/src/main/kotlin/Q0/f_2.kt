// Stands for Dp: b = equals, c = toString.
package Q0

import androidx.compose.ui.unit.Dp

object f_2 {
    @JvmStatic fun b(a: Float, b: Float) = Dp(a) == Dp(b)
    @JvmStatic fun c(a: Float) = Dp(a).toString()
}
