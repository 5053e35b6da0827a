// Shared stand-in (R8 merged class): Compose member a = Crossfade; other members belong to their own libraries.
package b0

import androidx.compose.runtime.Composer

object a_2 {
    /** Crossfade(targetState, modifier, animationSpec, label, content). */
    @JvmStatic fun a(targetState: Any?, m: androidx.compose.ui.Modifier?, animationSpec: Any?, label: String?, content: Q.e_2, c: Composer, changed: Int) {
        compose.bridge.Calls.st("androidx.compose.animation.CrossfadeKt", "Crossfade", targetState, m, animationSpec, label, content.real, c, changed,
            if (m == null) 2 else 0)
    }

    /** supabase-kt client.auth. */
    @JvmStatic fun v(client: io.github.jan.supabase.SupabaseClient) = client.pluginManager.getPlugin(io.github.jan.supabase.gotrue.Auth)
}
