// Stands for TextStyle: a = copy(fontSize, fontWeight, letterSpacing, lineHeight) with the copy's default mask.
package F0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

class L_2(real: TextStyle) : compose.bridge.Wrap(real) {
    companion object {
        @JvmStatic fun a(style: L_2, fontSize: Long, fontWeight: FontWeight?, r1: Any?, letterSpacing: Long, lineHeight: Long, r2: Any?, r3: Any?, mask: Int) =
            L_2(compose.bridge.Calls.st(TextStyle::class.java, "copy-p1EtxEg\$default", style.real, 0L, fontSize, fontWeight, null, null,
                null, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, mask, null) as TextStyle)
    }
}
