// Stands for SizeKt: b fillMaxWidth / FillWholeMaxSize, c height, d size, f width, g widthIn(max).
package x

import W.m_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object Q_2 {
    @JvmField val b = A_2(Modifier.fillMaxSize())
    @JvmStatic fun b(m: m_2, fraction: Float) = m_2(m.mod.fillMaxWidth(fraction))
    @JvmStatic fun c(m: m_2, h: Float) = m_2(m.mod.height(Dp(h)))
    @JvmStatic fun d(m: m_2, s: Float) = m_2(m.mod.size(Dp(s)))
    @JvmStatic fun f(w: Float) = m_2(Modifier.width(Dp(w)))
    @JvmStatic fun g(m: m_2, max: Float) = m_2(m.mod.widthIn(max = Dp(max)))
}
