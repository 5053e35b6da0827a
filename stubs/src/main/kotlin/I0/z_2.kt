// Stands for FontWeight: t Medium, u SemiBold, v Bold.
package I0

import androidx.compose.ui.text.font.FontWeight

class z_2(real: FontWeight) : compose.bridge.Wrap(real) {
    companion object {
        @JvmField val t = z_2(FontWeight.Medium)
        @JvmField val u = z_2(FontWeight.SemiBold)
        @JvmField val v = z_2(FontWeight.Bold)
    }
}
