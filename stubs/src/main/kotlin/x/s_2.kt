// Stands for BoxScopeInstance: a = the instance; a(alignment) = Modifier.align(alignment).
package x

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class s_2 private constructor(scope: BoxScope) : r_2(scope) {
    fun a(alignment: Alignment) = W.m_2(with(real as BoxScope) { Modifier.align(alignment) })
    companion object {
        @JvmField val a = s_2(compose.bridge.Calls.cls("androidx.compose.foundation.layout.BoxScopeInstance").getField("INSTANCE").get(null) as BoxScope)
    }
}
