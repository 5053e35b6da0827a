// Stands for SemanticsPropertyReceiver: c = set(key, value).
package C0

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class v_2(real: SemanticsPropertyReceiver) : compose.bridge.Wrap(real) {
    @Suppress("UNCHECKED_CAST")
    fun c(key: SemanticsPropertyKey<*>, value: Any?) = (real as SemanticsPropertyReceiver).set(key as SemanticsPropertyKey<Any?>, value)
}
