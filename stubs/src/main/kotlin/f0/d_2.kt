// Stands for DrawScope: c size, s Dp.toPx, statics r drawCircle and O drawArc with their default masks (Z, R: shapes).
package f0

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class d_2(real: DrawScope) : compose.bridge.Wrap(real) {
    private val scope get() = real as DrawScope
    fun c(): Long = scope.size.packedValue
    fun s(dp: Float): Float = with(scope) { Dp(dp).toPx() }

    companion object {
        @JvmStatic fun r(s: d_2, color: Long, radius: Float, center: Long, style: g_2, mask: Int) {
            compose.bridge.Calls.st(DrawScope::class.java, "drawCircle-VaOC9Bg\$default", s.real, color, radius, center, 0f, style.real, null, 0, mask, null)
        }
        @JvmStatic fun O(s: d_2, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: g_2, mask: Int) {
            compose.bridge.Calls.st(DrawScope::class.java, "drawArc-yD3GUKo\$default", s.real, color, startAngle, sweepAngle, false, topLeft, size, 0f,
                style.real, null, 0, mask, null)
        }
        /** drawRect and drawPath of the border code R8 merged into project classes (compile shapes). */
        @JvmStatic fun Z(s: Any?, color: Long, topLeft: Long, size: Long, mask: Int): Unit = throw UnsupportedOperationException()
        @JvmStatic fun R(s: Any?, path: Any?, brush: d0.K_2?, alpha: Float, style: g_2?, mask: Int): Unit = throw UnsupportedOperationException()
    }
}
