// Stands for material3 ButtonKt: a = Button (R8 dropped one of the four always-defaulted nullable parameters).
package F

import androidx.compose.runtime.Composer

object J_2 {
    @JvmStatic fun a(
        onClick: Any, m: androidx.compose.ui.Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?, colors: a_2?, elevation: Any?, border: Any?, contentPadding: Any?,
        content: Q.e_2, c: Composer, changed: Int, default: Int,
    ) {
        compose.bridge.Calls.st("androidx.compose.material3.ButtonKt", "Button", onClick, m, enabled, shape, colors?.real, elevation, border,
            contentPadding, null, content.real, c, changed, default)
    }
}
