// Stands for BackgroundKt/ClickableKt: c = background(color, shape), e = clickable(onClick).
package t

import W.m_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object p_2 {
    @JvmStatic fun c(m: m_2, color: Long, shape: Shape) = m_2(m.mod.background(Color(color.toULong()), shape))
    /** BorderKt.shrink (library border code merged into a project class; compile shape). */
    @JvmStatic fun g(radius: Long, value: Float): Long = throw UnsupportedOperationException()
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun e(m: m_2, onClick: () -> Any?) = m_2(m.mod.clickable(onClick = onClick as () -> Unit))
}
