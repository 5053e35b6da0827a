// Shared stand-in (R8 merged class): Compose member S = materializeModifier; other members belong to their own libraries.
package o7

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object l_2 {
    /** Composer.materialize(modifier). */
    @JvmStatic fun S(c: Composer, m: W.m_2): W.m_2 =
        W.m_2(compose.bridge.Calls.st("androidx.compose.ui.ComposedModifierKt", "materializeModifier", c, m.real) as Modifier)

    /** DataStore preferencesDataStore(name). */
    @JvmStatic fun V(name: String) = androidx.datastore.preferences.preferencesDataStore(name)
}
