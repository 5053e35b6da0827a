@file:JvmName("ShellComponents")

package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.signage.draw
import app.signage.mod
import app.signage.ui
import dev.signage.tv.R

/** The trial watermark drawn over all content while the account is on trial. */
fun banner(modifier: Any?, c: Any, changed: Int) = c.ui {
    Text(
        stringResource(R.string.trial_banner), modifier.mod().padding(24.dp).background(Color(0x99000000), RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 8.dp), Color.White, style = MaterialTheme.typography.titleMedium,
    )
}

/** The shell's full-screen black background box; content runs in its BoxScope. */
fun SignageShellBackground(modifier: Any?, content: Any, c: Any, changed: Int) = c.ui {
    Box(modifier.mod().fillMaxSize().background(Color.Black)) { content.draw(this) }
}
