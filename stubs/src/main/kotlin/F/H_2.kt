// Stands for material3 ProgressIndicatorKt: a = CircularProgressIndicator (indeterminate).
package F

import androidx.compose.runtime.Composer

object H_2 {
    @JvmStatic fun a(m: androidx.compose.ui.Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, c: Composer, changed: Int, default: Int) {
        compose.bridge.Calls.st("androidx.compose.material3.ProgressIndicatorKt", "CircularProgressIndicator-LxG7B9w", m, color, strokeWidth, trackColor,
            strokeCap, c, changed, default)
    }
}
