// Stands for androidx.compose.ui.text.PlatformParagraphStyle; PlatformParagraphStyle(emojiSupportMatch, includeFontPadding) builds it.
package app.codec

typealias PlatformParagraphStyle = androidx.compose.ui.text.PlatformParagraphStyle

fun PlatformParagraphStyle(emojiSupportMatch: Int, includeFontPadding: Boolean): PlatformParagraphStyle =
    compose.bridge.Calls.make(PlatformParagraphStyle::class.java, emojiSupportMatch, includeFontPadding, null) as PlatformParagraphStyle
