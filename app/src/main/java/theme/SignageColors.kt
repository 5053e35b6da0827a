/*
 * Holds the footer text colour as its packed Compose Color value in a Long.
 */
@file:JvmName("SignageColors")

package theme

import androidx.compose.ui.graphics.Color

@JvmField val FOOTER_TEXT: Long = Color(0xB3FFFFFF).value.toLong()
