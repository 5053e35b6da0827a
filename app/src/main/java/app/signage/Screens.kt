@file:JvmName("Screens")

package app.signage

import android.graphics.Bitmap
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.core.view.drawToBitmap
import dev.signage.tv.R
import pairing.render as renderPairingCode

/** Material theme in dark or light colours around the content. */
fun AppErrorContent(isDark: Boolean, content: Any, c: Any, changed: Int) = c.ui {
    MaterialTheme(if (isDark) darkColorScheme() else lightColorScheme()) { content.draw() }
}

/** Pairing flow in one screen: the code once known, otherwise the status with a spinner while busy, or a retry button. */
fun PairingScreen(tag: String?, pairingCode: Int?, statusText: String, busy: Boolean, attemptCountdown: Long, onRetry: Any, engine: PlaybackEngine?, c: Any, changed: Int) = when {
    pairingCode != null -> renderPairingCode(pairingCode.toString(), null, c, 0)
    busy -> MessageScreen(statusText, c, 0)
    else -> StatusScreen(statusText, null, retryContent(onRetry, attemptCountdown), c, 0, 0)
}

private fun retryContent(onRetry: Any, countdownMs: Long): @Composable () -> Unit = {
    if (countdownMs > 0) Text(stringResource(R.string.pairing_retry_in, countdownMs / 1000), color = Color.White)
    showMessage(stringResource(R.string.action_retry), onRetry, null, currentComposer, 0)
}

/** A clickable settings row. */
fun SettingsAction(title: String, x: Int?, y: Int?, onClick: Any, c: Any, changed: Int) = c.ui {
    TextButton({ (onClick as () -> Any?)() }, Modifier.fillMaxWidth()) { Text(title, Modifier.fillMaxWidth(), textAlign = TextAlign.Start) }
}

/** Draws the view into a bitmap (the fallback when PixelCopy is not available). */
suspend fun captureView(view: View): Bitmap? = runCatching { view.drawToBitmap(Bitmap.Config.ARGB_8888) }.getOrNull()
