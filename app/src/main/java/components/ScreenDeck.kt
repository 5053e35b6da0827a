/*
 * Draws an update card in the bottom-end corner over the screen for three update states: ready to
 * install, downloading and failed. The when picks the card text from the state, putting the
 * version name or the error message into a string resource. Any other state, null included, draws
 * nothing. The untyped callbacks are cast to no-argument functions and bound to buttons: the ready
 * card offers install and wait, the failed card offers only wait, and the downloading card shows a
 * progress bar and no buttons.
 */
@file:JvmName("ScreenDeck")

package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.signage.LoadingState
import app.signage.PlaybackErrorState
import app.signage.ReadyToInstallState
import app.signage.draw
import app.signage.mod
import app.signage.ui
import app.solnotec.ButtonStyles
import dev.signage.tv.R

/** The update deck over the main content: a card for a downloading, ready, failed or permission-blocked update. */
fun show(state: Any?, onInstall: Any, onWait: Any, modifier: Any?, c: Any, changed: Int) = c.ui {
    // return@ui leaves the composable before the Box, so an unmatched state leaves no empty frame
    // or padding behind.
    val text = when (state) {
        is ReadyToInstallState -> stringResource(R.string.update_ready, state.versionName)
        is LoadingState -> stringResource(R.string.update_downloading)
        is PlaybackErrorState -> stringResource(R.string.update_failed, state.message)
        else -> return@ui
    }
    // The casts run only once a state has matched, and a callback that is not a no-argument
    // function throws here.
    val install = onInstall as () -> Any?
    val wait = onWait as () -> Any?
    Box(modifier.mod().fillMaxSize().padding(32.dp), Alignment.BottomEnd) {
        // The card is capped at 520 dp wide and keeps 32 dp from the screen edges.
        Surface(Modifier.widthIn(max = 520.dp), RoundedCornerShape(16.dp), MaterialTheme.colorScheme.surface, tonalElevation = 6.dp) {
            Column(Modifier.padding(24.dp), Arrangement.spacedBy(16.dp)) {
                Text(text, style = MaterialTheme.typography.titleMedium)
                // No progress value is passed, so the bar is indeterminate: it shows activity, not
                // how much has been downloaded.
                if (state is LoadingState) LinearProgressIndicator()
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    when (state) {
                        is ReadyToInstallState -> {
                            Button({ install() }) { ButtonStyles.primaryStyle.draw(this) }
                            OutlinedButton({ wait() }) { ButtonStyles.tertiaryStyle.draw(this) }
                        }
                        is PlaybackErrorState -> OutlinedButton({ wait() }) { ButtonStyles.secondaryStyle.draw(this) }
                        else -> {}
                    }
                }
            }
        }
    }
}
