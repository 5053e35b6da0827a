// Stands for SolidColor: f = its colour.
package d0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class K_2(color: Long) : compose.bridge.Wrap(SolidColor(Color(color.toULong()))) {
    @JvmField val f: Long = color
    val brush get() = real as SolidColor
}
