@file:JvmName("ShellControls")

package tvui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.signage.asA2
import app.signage.mod
import app.signage.ui
import app.solnotec.BrandedScreenParts

/** The install-permission screen of the Active state (leaving room below for the footer): open the settings, or continue once allowed. */
fun render(showSettingsButton: Boolean, onOpenUnknownSources: Any, onRefresh: Any, modifier: Any?, c: Any, changed: Int) = c.ui {
    Box(modifier.mod().fillMaxHeight(0.9f)) { BrandedScreenParts.PermissionContent(showSettingsButton, onOpenUnknownSources.asA2(), onRefresh.asA2(), Modifier, currentComposer, 0) }
}
