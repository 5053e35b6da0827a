// Stands for Stroke(width, miter, cap, join) with the constructor's default mask.
package f0

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Cap or join codes outside 0 to 2 throw here, while StrokeCap and StrokeJoin wrap any Int.
 */
class g_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int) : c_2, compose.bridge.Wrap(
    Stroke(
        width = if (mask and 1 != 0) 0f else width,
        miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        cap = if (mask and 4 != 0) Stroke.DefaultCap else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap],
        join = if (mask and 8 != 0) Stroke.DefaultJoin else listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join],
    )
)
