// Stands for BorderModifierNodeElement: Modifier.border(width, brush, shape).
package t

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class w_2(width: Float, brush: d0.K_2, shape: Shape) : W.m_2(Modifier.border(Dp(width), brush.brush, shape))
