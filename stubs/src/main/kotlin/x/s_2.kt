// Stands for BoxScopeInstance: a = the instance.
package x

import androidx.compose.foundation.layout.BoxScope

object s_2 {
    @JvmField val a = compose.bridge.Calls.cls("androidx.compose.foundation.layout.BoxScopeInstance").getField("INSTANCE").get(null) as BoxScope
}
