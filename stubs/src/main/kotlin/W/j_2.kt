// Stands for Modifier.Companion, the empty modifier.
package W

import androidx.compose.ui.Modifier

class j_2 private constructor() : m_2(Modifier) {
    companion object { @JvmField val a = j_2() }
}
