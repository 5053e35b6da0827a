/*
 * Wraps content in a dark Material 3 theme whose primary is the accent colour, with a black
 * background and white text on it.
 */
@file:JvmName("Theme")

package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.Color
import app.signage.draw
import app.signage.ui

/**
 * accent holds the Color's packed bits as a Long, so toULong rebuilds the same Color.
 */
private val scheme = darkColorScheme(
    primary = Color(accent.toULong()), onPrimary = Color.White, background = Color.Black, onBackground = Color.White,
    surface = Color(0xFF15181D), onSurface = Color.White,
)

/** The shell's material theme (dark, accent primary) around the content lambda. */
fun ShellTheme(content: Any, c: Any, changed: Int) = c.ui { MaterialTheme(colorScheme = scheme) { content.draw() } }
