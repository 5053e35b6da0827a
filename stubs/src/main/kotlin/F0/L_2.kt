// Stands for TextStyle: a = copy(fontSize, fontWeight, letterSpacing, lineHeight) with the copy's default mask.
package F0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object L_2 {
    @JvmStatic fun a(style: TextStyle, fontSize: Long, fontWeight: FontWeight?, r1: Any?, letterSpacing: Long, lineHeight: Long, r2: Any?, r3: Any?, mask: Int) =
        compose.bridge.Calls.st(TextStyle::class.java, "copy-p1EtxEg\$default", style, 0L, fontSize, fontWeight, null, null,
            null, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, mask, null) as TextStyle
}
