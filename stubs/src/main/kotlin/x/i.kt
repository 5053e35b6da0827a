// Stands for SpacerKt/PaddingKt: b Spacer, g padding(all), h padding(horizontal, vertical), i padding(horizontal), j padding(top, bottom).
package x

import W.m_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object i {
    @JvmStatic fun b(c: Composer, m: m_2) {
        compose.bridge.Calls.st("androidx.compose.foundation.layout.SpacerKt", "Spacer", m.mod, c, 0)
    }
    @JvmStatic fun g(m: m_2, all: Float) = m_2(m.mod.padding(Dp(all)))
    @JvmStatic fun h(m: m_2, horizontal: Float, vertical: Float) = m_2(m.mod.padding(Dp(horizontal), Dp(vertical)))
    @JvmStatic fun i(m: m_2, horizontal: Float, vertical: Float, mask: Int) =
        m_2(m.mod.padding(if (mask and 1 != 0) 0.dp else Dp(horizontal), if (mask and 2 != 0) 0.dp else Dp(vertical)))
    @JvmStatic fun j(m: m_2, top: Float, bottom: Float, mask: Int) =
        m_2(m.mod.padding(top = if (mask and 2 != 0) 0.dp else Dp(top), bottom = if (mask and 8 != 0) 0.dp else Dp(bottom)))
}
