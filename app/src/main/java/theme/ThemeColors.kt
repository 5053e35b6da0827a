@file:JvmName("ThemeColors")

package theme

import androidx.compose.ui.graphics.Color

@JvmField val accent: Long = Color(0xFF4F8CFF).value.toLong()
@JvmField val brandText: Long = Color(0xFFE8EBF0).value.toLong()
