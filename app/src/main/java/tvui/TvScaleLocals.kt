/*
 * Provides TvScale to layouts; with nothing provided, it falls back to factor 1, neither compact
 * nor wide.
 */
@file:JvmName("TvScaleLocals")

package tvui

import androidx.compose.runtime.staticCompositionLocalOf

@JvmField val LocalTvScale = staticCompositionLocalOf { TvScale(1f, false, false) }
