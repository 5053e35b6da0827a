// Stands for PaddingKt: g padding(all), h padding(horizontal, vertical), i padding(horizontal), j padding(top, bottom).
package x

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object i {
    @JvmStatic fun g(m: Modifier, all: Float) = m.padding(Dp(all))
    @JvmStatic fun h(m: Modifier, horizontal: Float, vertical: Float) = m.padding(Dp(horizontal), Dp(vertical))
    @JvmStatic fun i(m: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        m.padding(if (mask and 1 != 0) 0.dp else Dp(horizontal), if (mask and 2 != 0) 0.dp else Dp(vertical))
    @JvmStatic fun j(m: Modifier, top: Float, bottom: Float, mask: Int) =
        m.padding(top = if (mask and 2 != 0) 0.dp else Dp(top), bottom = if (mask and 8 != 0) 0.dp else Dp(bottom))
}
