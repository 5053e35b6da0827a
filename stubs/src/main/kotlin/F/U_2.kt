// Stands for material3 TextKt: b = Text(String, …) with the compiler's $changed/$default masks.
package F

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object U_2 {
    @JvmStatic fun b(
        text: String?, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: P0.k_2?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?, c: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        compose.bridge.Calls.st("androidx.compose.material3.TextKt", "Text--4IGK_g", text, modifier, color, fontSize, fontStyle, fontWeight,
            fontFamily, letterSpacing, textDecoration, textAlign?.align(), lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
            style, c, changed, changed1, default)
    }
}
