// Stands for RoundedCornerShapeKt: a = CircleShape, a(dp) = RoundedCornerShape(dp).
package z

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object e_2 {
    @JvmField val a = d_2(CircleShape)
    @JvmStatic fun a(size: Int) = d_2(RoundedCornerShape(Dp(size.toFloat())))
}
