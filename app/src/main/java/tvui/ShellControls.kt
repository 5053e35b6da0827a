@file:JvmName("ShellControls")

package tvui

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.Modifier
import app.signage.asA2
import app.signage.mod
import app.solnotec.BrandedScreenParts

/** The install-permission screen of the Active state (leaving room below for the footer): open the settings, or continue once allowed. */
fun render(showSettingsButton: Boolean, onOpenUnknownSources: Any, onRefresh: Any, modifier: Any?, c: Any, changed: Int) =
    BrandedScreenParts.PermissionContent(showSettingsButton, onOpenUnknownSources.asA2(), onRefresh.asA2(), W.m_2(modifier.mod().fillMaxHeight(0.9f)), c as I.s_2, changed)
