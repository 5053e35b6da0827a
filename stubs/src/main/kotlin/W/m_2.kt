// Stands for androidx.compose.ui.Modifier: c = then.
package W

import androidx.compose.ui.Modifier

open class m_2(real: Modifier) : compose.bridge.Wrap(real) {
    val mod: Modifier get() = real as Modifier
    fun c(other: m_2): m_2 = m_2(mod.then(other.mod))
}
