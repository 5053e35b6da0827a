// Stands for GraphicsLayerScope: d = alpha setter.
package d0

import androidx.compose.ui.graphics.GraphicsLayerScope

class F_2(real: GraphicsLayerScope) : compose.bridge.Wrap(real) {
    fun d(alpha: Float) { (real as GraphicsLayerScope).alpha = alpha }
}
