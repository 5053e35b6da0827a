// Stands for androidx.compose.ui.text.style.TextMotion; TextMotion(linearity, subpixel) builds the real one.
package style

typealias TextMotion = androidx.compose.ui.text.style.TextMotion

fun TextMotion(linearity: Int, subpixelTextPositioning: Boolean): TextMotion =
    compose.bridge.Calls.make(TextMotion::class.java, linearity, subpixelTextPositioning, null) as TextMotion
