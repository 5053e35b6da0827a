// Stands for RoundedCornerShapeKt: a(dp) = RoundedCornerShape(dp).
package z

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object e_2 {
    @JvmStatic fun a(size: Int) = RoundedCornerShape(Dp(size.toFloat()))
}
