// Stands for the value class androidx.compose.ui.text.EmojiSupportMatch (its Int value).
package app.codec

class EmojiSupportMatch(@JvmField val value: Int)
