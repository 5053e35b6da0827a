// Stands for material3 TextKt: b = Text(String, …) with the compiler's $changed/$default masks.
package F

import androidx.compose.runtime.Composer

object U_2 {
    @JvmStatic fun b(
        text: String?, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: I0.z_2?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: P0.k_2?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: F0.L_2?, c: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        compose.bridge.Calls.st("androidx.compose.material3.TextKt", "Text--4IGK_g", text, modifier, color, fontSize, fontStyle, fontWeight?.real,
            fontFamily, letterSpacing, textDecoration, textAlign?.align(), lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
            style?.real, c, changed, changed1, default)
    }
}
