// Stands for the androidx.compose.ui.text.SpanStyle constructor on raw values, with its default mask.
package app.codec

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.PlatformSpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform

/**
 * PlatformSpanStyle and DrawStyle are always passed as null, so spans built here carry neither.
 */
fun SpanStyle(
    color: ULong, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?, fontFamily: FontFamily?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?, background: ULong, textDecoration: TextDecoration?, shadow: Shadow?, mask: Int,
): androidx.compose.ui.text.SpanStyle = compose.bridge.Calls.make(androidx.compose.ui.text.SpanStyle::class.java, color.toLong(), fontSize, fontWeight,
    fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background.toLong(),
    textDecoration, shadow, null as PlatformSpanStyle?, null, mask, null) as androidx.compose.ui.text.SpanStyle
