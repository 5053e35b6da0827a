/*
 * Holds brand colours as Longs of each Compose Color's packed value; Color(x.toULong()) turns one
 * back into a Color.
 */
@file:JvmName("ThemeColors")

package theme

import androidx.compose.ui.graphics.Color

@JvmField val accent: Long = Color(0xFF4F8CFF).value.toLong()
@JvmField val brandText: Long = Color(0xFFE8EBF0).value.toLong()
@JvmField val onAccent: Long = Color(0xFFFFFFFF).value.toLong()
@JvmField val mutedText: Long = Color(0xFF9AA3B2).value.toLong()
