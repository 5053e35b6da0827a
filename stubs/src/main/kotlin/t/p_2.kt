// Stands for BackgroundKt/ClickableKt: c = background(color, shape), e = clickable(onClick).
package t

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object p_2 {
    @JvmStatic fun c(m: Modifier, color: Long, shape: Shape) = m.background(Color(color.toULong()), shape)
    /** BorderKt.shrink (library border code merged into a project class; compile shape). */
    @JvmStatic fun g(radius: Long, value: Float): Long = throw UnsupportedOperationException()
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun e(m: Modifier, onClick: () -> Any?) = m.clickable(onClick = onClick as () -> Unit)
}
