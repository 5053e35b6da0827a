// Stands for SizeKt: b FillWholeMaxSize, c height, d size, f width, g widthIn(max).
package x

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object Q_2 {
    @JvmField val b: Modifier = Modifier.fillMaxSize()
    @JvmStatic fun c(m: Modifier, h: Float) = m.height(Dp(h))
    @JvmStatic fun d(m: Modifier, s: Float) = m.size(Dp(s))
    @JvmStatic fun f(w: Float) = Modifier.width(Dp(w))
    @JvmStatic fun g(m: Modifier, max: Float) = m.widthIn(max = Dp(max))
}
