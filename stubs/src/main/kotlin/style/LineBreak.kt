// Stands for the value class androidx.compose.ui.text.style.LineBreak (its Int value).
package style

class LineBreak(@JvmField val value: Int)
