// Stands for BorderModifierNodeElement: Modifier.border(width, brush, shape).
package t

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class w_2 private constructor(real: Modifier) : compose.bridge.Wrap(real), Modifier by real {
    constructor(width: Float, brush: d0.K_2, shape: Shape) : this(Modifier.border(Dp(width), brush.brush, shape))
}
