// Stands for material3 ButtonKt: a = Button (R8 dropped one of the four always-defaulted nullable parameters).
package F

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object J_2 {
    @JvmStatic fun a(
        onClick: Any, m: androidx.compose.ui.Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?, colors: ButtonColors?, elevation: Any?, border: Any?, contentPadding: Any?,
        content: ComposableLambda, c: Composer, changed: Int, default: Int,
    ) {
        compose.bridge.Calls.st("androidx.compose.material3.ButtonKt", "Button", onClick, m, enabled, shape, colors, elevation, border,
            contentPadding, null, content, c, changed, default)
    }
}
