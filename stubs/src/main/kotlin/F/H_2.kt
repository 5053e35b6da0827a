// Stands for material3 ProgressIndicatorKt: a = CircularProgressIndicator (indeterminate).
package F


object H_2 {
    @JvmStatic fun a(m: W.m_2?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, c: I.s_2, changed: Int, default: Int) {
        try {
            compose.bridge.Calls.st("androidx.compose.material3.ProgressIndicatorKt", "CircularProgressIndicator-LxG7B9w", m?.real, color, strokeWidth, trackColor,
                strokeCap, c.real, changed, default)
        } finally { c.sync() }
    }
}
