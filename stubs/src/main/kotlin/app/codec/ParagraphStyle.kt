// Stands for the androidx.compose.ui.text.ParagraphStyle constructor on raw value-class values.
package app.codec

import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion

fun ParagraphStyle(
    textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: TextIndent?, platformStyle: PlatformParagraphStyle?,
    lineHeightStyle: LineHeightStyle?, lineBreak: Int, hyphens: Int, textMotion: TextMotion?,
): androidx.compose.ui.text.ParagraphStyle = compose.bridge.Calls.make(androidx.compose.ui.text.ParagraphStyle::class.java, textAlign, textDirection,
    lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion) as androidx.compose.ui.text.ParagraphStyle
