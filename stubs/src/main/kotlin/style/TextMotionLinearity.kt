// Stands for the value class androidx.compose.ui.text.style.TextMotion.Linearity (its Int value).
package style

class TextMotionLinearity(@JvmField val value: Int)
